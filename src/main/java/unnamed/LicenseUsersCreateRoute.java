/*
 * Produces the Play Handler for the license-user create route. Each apply builds a new
 * LicenseUsersCreateCall and hands it to the create23 invoker taken from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersCreateRoute extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_create23_invoker().call(new LicenseUsersCreateCall(this));
    }

    public LicenseUsersCreateRoute(Routes$$anonfun$routes$1 $outer) {}
}
