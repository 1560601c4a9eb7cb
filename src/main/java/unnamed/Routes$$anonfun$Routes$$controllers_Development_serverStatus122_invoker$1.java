/*
 * Wraps Development.serverStatus as a serializable zero-argument function whose apply makes one
 * call and returns its Result.
 */
package unnamed;

import controllers.Development;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_Development_serverStatus122_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        return Development.serverStatus();
    }

    public Routes$$anonfun$Routes$$controllers_Development_serverStatus122_invoker$1()
    {
    }
}
