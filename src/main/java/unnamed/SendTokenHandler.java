/*
 * Supplies the send-token handler by giving the Routes$ sendToken invoker a new SendTokenResult
 * that wraps the action.
 */
package unnamed;

import scala.Serializable;

public final class SendTokenHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.api.mvc.Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_sendToken70_invoker().call(
                new SendTokenResult(this));
    }

    public SendTokenHandler(RoutesPartialFunction outer) {}
}
