/*
 * Turns a parsed id into the Play Handler for an update route. It captures the id in a deferred
 * Leases.update call and passes that to the Routes$ update84 invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$85 extends AbstractFunction1 implements Serializable {

    public static final long serialVersionUID = 0L;

    /**
     * Each call binds its own id into a new inner function, keeping separate requests independent.
     */
    public final Handler apply(final long id) {
        return Routes$.MODULE$.
            Routes$$controllers_Leases_update84_invoker().
            call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$85$$anonfun$apply$85(this, id));
    }

    // Boxed entry point, unboxes the id and delegates
    @Override
    public final Object apply(Object id) {
        // unboxToLong maps a null argument to 0 and throws ClassCastException for anything that is
        // not a Long.
        return apply(BoxesRunTime.unboxToLong(id));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$85(Routes$$anonfun$routes$1 outer) {
    }

}
