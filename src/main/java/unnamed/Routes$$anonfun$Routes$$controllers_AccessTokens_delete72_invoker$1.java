/*
 * Wraps AccessTokens.delete as a serializable zero-argument function; apply forwards one Long
 * argument and returns the Result unchanged.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_AccessTokens_delete72_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        // The id passes through unboxToLong, so a null fakeValue arrives as 0L, then long2Long
        // boxes it for the Long parameter.
        return AccessTokens.delete(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }

    public Routes$$anonfun$Routes$$controllers_AccessTokens_delete72_invoker$1()
    {
    }
}
