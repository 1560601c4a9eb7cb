/*
 * Wraps Charts.timeSaved as a serializable zero-argument function, passing one String argument and
 * returning the controller's Result.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_Charts_timeSaved93_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        // The cast lets null through but throws ClassCastException if fakeValue returns anything
        // other than a String.
        return Charts.timeSaved((String)Routes$.MODULE$.fakeValue());
    }

    public Routes$$anonfun$Routes$$controllers_Charts_timeSaved93_invoker$1()
    {
    }
}
