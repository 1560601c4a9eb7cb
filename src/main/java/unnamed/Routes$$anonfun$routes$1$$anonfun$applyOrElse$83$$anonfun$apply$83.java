/*
 * Wraps Leases.create as a zero-argument function. The controller action runs each time apply is
 * called.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$83$$anonfun$apply$83 extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        // No request data is captured here, and the Result is passed back exactly as Leases.create
        // returns it.
        return Leases.create();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$83$$anonfun$apply$83(Routes$$anonfun$routes$1$$anonfun$applyOrElse$83 outer) {
    }

}
