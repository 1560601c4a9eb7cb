/*
 * Produces the Play Handler for the license-user index route. Each apply builds a new
 * LicenseUsersIndexCall and passes it to the index22 invoker taken from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersIndexRoute extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_index22_invoker().call(new LicenseUsersIndexCall(this));
    }

    public LicenseUsersIndexRoute(Routes$$anonfun$routes$1 $outer) {}
}
