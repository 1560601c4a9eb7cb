/*
 * Produces the Play Handler for the route listing all leases. It gives the Routes$ invoker a
 * function that calls Leases.all when applied.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$82 extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // Each apply creates a new inner function and returns the invoker's call result as the
        // Handler.
        return Routes$.MODULE$.
            Routes$$controllers_Leases_all81_invoker().
            call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$82$$anonfun$apply$82(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$82(Routes$$anonfun$routes$1 outer) {
    }

}
