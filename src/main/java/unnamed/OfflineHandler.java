/*
 * Supplies the offline-page handler by giving the Routes$ offline invoker a new OfflineResult
 * built from this function.
 */
package unnamed;

import scala.Serializable;

public final class OfflineHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.api.mvc.Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_Activation_offline61_invoker().call(
                new OfflineResult(this));
    }

    public OfflineHandler(RoutesPartialFunction outer) {}
}
