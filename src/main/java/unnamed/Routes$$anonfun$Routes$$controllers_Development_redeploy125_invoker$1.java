/*
 * Wraps Development.redeploy as a serializable zero-argument function; apply forwards one Long
 * argument and returns the controller's Result.
 */
package unnamed;

import controllers.Development;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_Development_redeploy125_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        // unboxToLong turns a null fakeValue into 0 and rejects a non-Long with
        // ClassCastException, then long2Long boxes the number for the Long parameter.
        return Development.redeploy(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }

    public Routes$$anonfun$Routes$$controllers_Development_redeploy125_invoker$1()
    {
    }
}
