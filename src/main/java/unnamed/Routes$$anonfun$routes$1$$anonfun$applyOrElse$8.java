/*
 * Turns two parsed route values into the Play Handler for blocking a user. It captures them in a
 * deferred RebelUsers.blockUser call and hands that to the Routes$ blockUser invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$8 extends AbstractFunction2 implements Serializable {

    public static final long serialVersionUID = 0L;

    /**
     * The typed overload does the real work, binding both values into a new inner function per
     * call.
     */
    public final Handler apply(final long id, final String viewId) {
        return Routes$.MODULE$.
            Routes$$controllers_RebelUsers_blockUser7_invoker().
            call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$8$$anonfun$apply$8(this, id, viewId));
    }

    // Boxed entry point, unboxes the arguments and delegates
    @Override
    public final Object apply(Object id, Object viewId) {
        // A null id unboxes to 0 and a null viewId stays null. A non-String viewId throws
        // ClassCastException at the cast.
        return apply(BoxesRunTime.unboxToLong(id), (String) viewId);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$8(Routes$$anonfun$routes$1 outer) {
    }

}
