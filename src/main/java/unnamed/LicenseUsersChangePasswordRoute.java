/*
 * Produces the Play Handler for the change-password route. Each apply builds a new
 * LicenseUsersChangePasswordCall and passes it to the changePassword30 invoker taken from
 * Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersChangePasswordRoute extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_changePassword30_invoker().call(new LicenseUsersChangePasswordCall(this));
    }

    public LicenseUsersChangePasswordRoute(Routes$$anonfun$routes$1 $outer) {}
}
