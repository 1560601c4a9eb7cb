/*
 * Wraps AccessTokens.ajaxIpRestrictionsPopup as a serializable zero-argument function whose apply
 * returns that controller's Result.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_AccessTokens_ajaxIpRestrictionsPopup69_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        // Routes$.fakeValue() is unboxed to a primitive long, so null yields 0 and a non-Long
        // throws ClassCastException, then boxed again as java.lang.Long.
        return AccessTokens.ajaxIpRestrictionsPopup(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }

    public Routes$$anonfun$Routes$$controllers_AccessTokens_ajaxIpRestrictionsPopup69_invoker$1()
    {
    }
}
