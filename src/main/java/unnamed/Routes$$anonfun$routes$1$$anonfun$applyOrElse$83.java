/*
 * Produces the Play Handler for a create route. It gives the Routes$ create82 invoker a function
 * that calls Leases.create when applied.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$83 extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // A new inner function is made on every apply, and the invoker's call result is returned
        // unchanged.
        return Routes$.MODULE$.
            Routes$$controllers_Leases_create82_invoker().
            call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$83$$anonfun$apply$83(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$83(Routes$$anonfun$routes$1 outer) {
    }

}
