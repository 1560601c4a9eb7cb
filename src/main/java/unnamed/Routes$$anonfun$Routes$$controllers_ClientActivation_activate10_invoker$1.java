/*
 * Wraps ClientActivation.activate as a serializable zero-argument function that passes two String
 * arguments and returns the controller's Result.
 */
package unnamed;

import controllers.ClientActivation;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_ClientActivation_activate10_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        // fakeValue is called twice, left to right, once per argument; each cast lets null through
        // and throws ClassCastException for a non-String.
        return ClientActivation.activate((String)Routes$.MODULE$.fakeValue(), (String)Routes$.MODULE$.fakeValue());
    }

    public Routes$$anonfun$Routes$$controllers_ClientActivation_activate10_invoker$1()
    {
    }
}
