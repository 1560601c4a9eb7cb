/*
 * Wraps Charts.usageHistory as a serializable zero-argument function, forwarding one String
 * argument and returning the controller's Result.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_Charts_usageHistory90_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        // Null passes the cast unchanged, and an object of another type throws ClassCastException
        // before usageHistory runs.
        return Charts.usageHistory((String)Routes$.MODULE$.fakeValue());
    }

    public Routes$$anonfun$Routes$$controllers_Charts_usageHistory90_invoker$1()
    {
    }
}
