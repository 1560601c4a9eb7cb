/*
 * Produces the Play Handler for the API-key regeneration route. Each apply builds a new
 * LicenseUsersRegenerateApiKeyCall and hands it to the regenerateApiKey29 invoker taken from
 * Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersRegenerateApiKeyRoute extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_regenerateApiKey29_invoker().call(new LicenseUsersRegenerateApiKeyCall(this));
    }

    public LicenseUsersRegenerateApiKeyRoute(Routes$$anonfun$routes$1 $outer) {}
}
