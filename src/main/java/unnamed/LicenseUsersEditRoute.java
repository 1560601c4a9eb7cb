/*
 * Turns a long id into the Play Handler for the edit route by wrapping it in a
 * LicenseUsersEditCall for the edit24 invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class LicenseUsersEditRoute extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_edit24_invoker().call(new LicenseUsersEditCall(this, id));
    }
    /**
     * Untyped Function1 entry point. unboxToLong yields the primitive value, turns a null into 0,
     * and throws ClassCastException for a non-Long argument.
     */
    @Override
    public final Object apply(Object v1) {
        return apply(BoxesRunTime.unboxToLong(v1));
    }

    public LicenseUsersEditRoute(Routes$$anonfun$routes$1 $outer) {}
}
