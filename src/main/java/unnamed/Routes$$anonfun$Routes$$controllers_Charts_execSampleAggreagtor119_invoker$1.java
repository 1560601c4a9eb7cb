/*
 * Wraps Charts.execSampleAggreagtor as a serializable zero-argument function; every apply makes
 * one call and returns its Result.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_Charts_execSampleAggreagtor119_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    /**
     * Altering it breaks deserialization of instances stored before.
     */
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        return Charts.execSampleAggreagtor();
    }

    public Routes$$anonfun$Routes$$controllers_Charts_execSampleAggreagtor119_invoker$1()
    {
    }
}
