/*
 * Defers controllers.Activation.createAdmin() inside a no-argument function, so it runs only when
 * apply is called.
 */
package unnamed;

import scala.Serializable;

public final class CreateAdminResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.mvc.Result apply() {
        return controllers.Activation.createAdmin();
    }

    public CreateAdminResult(CreateAdminHandler outer) {}
}
