/*
 * Produces the Play Handler for the reserve-managed-seat route. It gives the Routes$ invoker a
 * function that calls Leases.reserveManagedSeat when applied.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$76 extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // A new inner function is created on every apply, and the invoker's call result is
        // returned as the Handler.
        return Routes$.MODULE$.
            Routes$$controllers_Leases_reserveManagedSeat75_invoker().
            call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$76$$anonfun$apply$76(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$76(Routes$$anonfun$routes$1 outer) {
    }

}
