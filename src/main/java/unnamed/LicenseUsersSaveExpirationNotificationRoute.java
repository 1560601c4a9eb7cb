/*
 * Produces the Play Handler for the expiration-notification save route. Each apply builds a new
 * LicenseUsersSaveExpirationNotificationCall and passes it to the saveExpirationNotification31
 * invoker taken from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersSaveExpirationNotificationRoute extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_saveExpirationNotification31_invoker().call(new LicenseUsersSaveExpirationNotificationCall(this));
    }

    public LicenseUsersSaveExpirationNotificationRoute(Routes$$anonfun$routes$1 $outer) {}
}
