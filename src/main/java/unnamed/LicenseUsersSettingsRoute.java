/*
 * Produces the Play Handler for the license-user settings route. Each apply builds a new
 * LicenseUsersSettingsCall and passes it to the settings28 invoker taken from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersSettingsRoute extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_settings28_invoker().call(new LicenseUsersSettingsCall(this));
    }

    public LicenseUsersSettingsRoute(Routes$$anonfun$routes$1 $outer) {}
}
