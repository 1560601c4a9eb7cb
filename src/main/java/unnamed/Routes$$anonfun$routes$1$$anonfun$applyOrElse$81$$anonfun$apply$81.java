/*
 * Wraps Leases.licenseStatus as a zero-argument function. The controller action runs each time
 * apply is called.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$81$$anonfun$apply$81 extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        // Takes no input and returns the controller's Result directly, so every call reflects
        // current state.
        return Leases.licenseStatus();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$81$$anonfun$apply$81(Routes$$anonfun$routes$1$$anonfun$applyOrElse$81 outer) {
    }

}
