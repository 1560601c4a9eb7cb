/*
 * Wraps controllers.AccessTokens.sendToken() so the call happens only when apply runs, not at
 * construction.
 */
package unnamed;

import scala.Serializable;

public final class SendTokenResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.mvc.Result apply() {
        return controllers.AccessTokens.sendToken();
    }

    public SendTokenResult(SendTokenHandler outer) {}
}
