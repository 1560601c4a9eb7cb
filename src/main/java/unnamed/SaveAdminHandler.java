/*
 * Supplies the save-admin handler by passing the Routes$ saveAdmin invoker a SaveAdminResult that
 * wraps the controller action.
 */
package unnamed;

import scala.Serializable;

public final class SaveAdminHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.api.mvc.Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_Activation_saveAdmin64_invoker().call(
                new SaveAdminResult(this));
    }

    public SaveAdminHandler(RoutesPartialFunction outer) {}
}
