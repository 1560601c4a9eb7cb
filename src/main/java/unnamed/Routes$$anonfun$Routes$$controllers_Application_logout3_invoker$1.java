/*
 * Wraps Application.logout as a serializable zero-argument function whose apply returns one
 * controller call's Result.
 */
package unnamed;

import controllers.Application;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_Application_logout3_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    /**
     * Serialized forms stay compatible only while this is 0L.
     */
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        return Application.logout();
    }

    public Routes$$anonfun$Routes$$controllers_Application_logout3_invoker$1()
    {
    }
}
