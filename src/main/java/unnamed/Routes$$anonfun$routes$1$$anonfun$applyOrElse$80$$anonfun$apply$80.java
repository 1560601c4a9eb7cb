/*
 * Wraps Leases.validateConnection as a zero-argument function. The controller action runs each
 * time apply is called.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$80$$anonfun$apply$80 extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        // The Result is returned as-is, and no arguments are captured or passed.
        return Leases.validateConnection();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$80$$anonfun$apply$80(Routes$$anonfun$routes$1$$anonfun$applyOrElse$80 outer) {
    }

}
