/*
 * Wraps ClientActivation.activate as a serializable zero-argument function whose apply supplies
 * two String arguments and returns the Result.
 */
package unnamed;

import controllers.ClientActivation;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_ClientActivation_activate9_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        // The two fakeValue calls run in argument order; null passes each cast, while other
        // non-String types throw ClassCastException.
        return ClientActivation.activate((String)Routes$.MODULE$.fakeValue(), (String)Routes$.MODULE$.fakeValue());
    }

    public Routes$$anonfun$Routes$$controllers_ClientActivation_activate9_invoker$1()
    {
    }
}
