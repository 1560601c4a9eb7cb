/*
 * Turns a long id into the Play Handler for the update route by wrapping it in a
 * LicenseUsersUpdateCall for the update26 invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class LicenseUsersUpdateRoute extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_update26_invoker().call(new LicenseUsersUpdateCall(this, id));
    }
    /**
     * Untyped Function1 entry point. unboxToLong gives the primitive value, maps a null to 0, and
     * throws ClassCastException for any argument that is not a Long.
     */
    @Override
    public final Object apply(Object v1) {
        return apply(BoxesRunTime.unboxToLong(v1));
    }

    public LicenseUsersUpdateRoute(Routes$$anonfun$routes$1 $outer) {}
}
