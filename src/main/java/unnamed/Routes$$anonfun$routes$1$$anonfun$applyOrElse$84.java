/*
 * Produces the Play Handler for a reserve-managed-seat route. It gives the Routes$
 * reserveManagedSeat83 invoker a function that calls that action when applied.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$84 extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // Each apply builds a fresh inner function, and the Handler is whatever the invoker's call
        // returns.
        return Routes$.MODULE$.
            Routes$$controllers_Leases_reserveManagedSeat83_invoker().
            call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$84$$anonfun$apply$84(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$84(Routes$$anonfun$routes$1 outer) {
    }

}
