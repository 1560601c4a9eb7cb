/*
 * Supplies the create-admin handler by passing the Routes$ createAdmin invoker a CreateAdminResult
 * that wraps the controller action.
 */
package unnamed;

import scala.Serializable;

public final class CreateAdminHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.api.mvc.Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_Activation_createAdmin63_invoker().call(
                new CreateAdminResult(this));
    }

    public CreateAdminHandler(RoutesPartialFunction outer) {}
}
