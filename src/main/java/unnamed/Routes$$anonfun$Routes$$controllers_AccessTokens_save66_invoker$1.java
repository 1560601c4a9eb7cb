/*
 * Wraps AccessTokens.save as a serializable zero-argument function; apply takes no input and hands
 * back the controller's Result.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_AccessTokens_save66_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    /**
     * Kept at 0L; changing it breaks deserialization of instances written earlier.
     */
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        return AccessTokens.save();
    }

    public Routes$$anonfun$Routes$$controllers_AccessTokens_save66_invoker$1()
    {
    }
}
