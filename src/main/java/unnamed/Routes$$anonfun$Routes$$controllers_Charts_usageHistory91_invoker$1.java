/*
 * Wraps Charts.usageHistory as a serializable zero-argument function; apply hands one String to
 * the controller and returns its Result.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_Charts_usageHistory91_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        // The cast lets a null value through but rejects any non-String with ClassCastException.
        return Charts.usageHistory((String)Routes$.MODULE$.fakeValue());
    }

    public Routes$$anonfun$Routes$$controllers_Charts_usageHistory91_invoker$1()
    {
    }
}
