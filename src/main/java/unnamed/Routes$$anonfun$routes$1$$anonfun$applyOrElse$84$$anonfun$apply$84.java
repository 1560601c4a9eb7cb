/*
 * Wraps Leases.reserveManagedSeat as a zero-argument function. The controller action runs each
 * time apply is called.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$84$$anonfun$apply$84 extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        // The controller's Result is returned unchanged, and nothing is stored between calls.
        return Leases.reserveManagedSeat();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$84$$anonfun$apply$84(Routes$$anonfun$routes$1$$anonfun$applyOrElse$84 outer) {
    }

}
