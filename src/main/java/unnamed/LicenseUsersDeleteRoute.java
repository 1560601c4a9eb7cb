/*
 * Turns a long id into the Play Handler for the delete route by wrapping it in a
 * LicenseUsersDeleteCall for the delete27 invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class LicenseUsersDeleteRoute extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_delete27_invoker().call(new LicenseUsersDeleteCall(this, id));
    }
    /**
     * Entry point for callers that hold an untyped Function1. unboxToLong turns a Long into its
     * primitive value and a null into 0, and it throws ClassCastException for any other type.
     */
    @Override
    public final Object apply(Object v1) {
        return apply(BoxesRunTime.unboxToLong(v1));
    }

    public LicenseUsersDeleteRoute(Routes$$anonfun$routes$1 $outer) {}
}
