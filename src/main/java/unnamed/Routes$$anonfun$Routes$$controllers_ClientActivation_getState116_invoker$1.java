/*
 * Wraps ClientActivation.getState as a serializable zero-argument function, forwarding one String
 * argument and returning the controller's Result.
 */
package unnamed;

import controllers.ClientActivation;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_ClientActivation_getState116_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        // The cast accepts null and throws ClassCastException when fakeValue returns a non-String
        // object.
        return ClientActivation.getState((String)Routes$.MODULE$.fakeValue());
    }

    public Routes$$anonfun$Routes$$controllers_ClientActivation_getState116_invoker$1()
    {
    }
}
