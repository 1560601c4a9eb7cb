/*
 * Supplies the handler for the activate-offline route. Its apply gives the Routes$ invoker a new
 * ActivateOfflineResult, and that object's own apply calls controllers.Activation.activateOffline.
 */
package unnamed;

import scala.Serializable;

public final class ActivateOfflineHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.api.mvc.Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_Activation_activateOffline62_invoker().call(
                new ActivateOfflineResult(this));
    }

    public ActivateOfflineHandler(RoutesPartialFunction outer) {}
}
