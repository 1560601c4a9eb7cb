/*
 * Wraps AccessTokens.sendToken as a serializable zero-argument function whose apply returns the
 * Result of one controller call.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_AccessTokens_sendToken70_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    /**
     * Serialized instances stay readable only while this stays 0L.
     */
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        return AccessTokens.sendToken();
    }

    public Routes$$anonfun$Routes$$controllers_AccessTokens_sendToken70_invoker$1()
    {
    }
}
