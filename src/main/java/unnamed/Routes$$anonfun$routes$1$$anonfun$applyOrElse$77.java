/*
 * Turns a parsed id into the Play Handler for the update route. It captures the id in a deferred
 * Leases.update call and passes that to the Routes$ update invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$77 extends AbstractFunction1 implements Serializable {

    public static final long serialVersionUID = 0L;

    /**
     * The primitive overload does the real work, and the boxed overload below funnels into it.
     */
    public final Handler apply(final long id) {
        return Routes$.MODULE$.
            Routes$$controllers_Leases_update76_invoker().
            call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$77$$anonfun$apply$77(this, id));
    }

    // Boxed entry point, unboxes the id and delegates
    @Override
    public final Object apply(Object id) {
        // unboxToLong yields 0 for a null argument and throws ClassCastException for a non-Long.
        return apply(BoxesRunTime.unboxToLong(id));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$77(Routes$$anonfun$routes$1 outer) {
    }

}
