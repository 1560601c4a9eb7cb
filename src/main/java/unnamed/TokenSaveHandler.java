/*
 * Supplies the token-save handler by passing the Routes$ save invoker a new TokenSaveResult built
 * from this function.
 */
package unnamed;

import scala.Serializable;

public final class TokenSaveHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.api.mvc.Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_save66_invoker().call(
                new TokenSaveResult(this));
    }

    public TokenSaveHandler(RoutesPartialFunction outer) {}
}
