/*
 * Wraps AccessTokens.regenerate as a serializable zero-argument function; apply forwards one Long
 * argument and returns the controller's Result.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_AccessTokens_regenerate71_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        // The value is unboxed and reboxed; null becomes 0L, and any non-Long object throws
        // ClassCastException before regenerate runs.
        return AccessTokens.regenerate(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }

    public Routes$$anonfun$Routes$$controllers_AccessTokens_regenerate71_invoker$1()
    {
    }
}
