/*
 * Produces the Play Handler for the license-user save route. Each apply builds a new
 * LicenseUsersSaveCall and hands it to the save25 invoker taken from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersSaveRoute extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_save25_invoker().call(new LicenseUsersSaveCall(this));
    }

    public LicenseUsersSaveRoute(Routes$$anonfun$routes$1 $outer) {}
}
