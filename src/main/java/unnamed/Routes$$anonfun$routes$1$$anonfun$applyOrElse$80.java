/*
 * Produces the Play Handler for the validate-connection route. It gives the Routes$ invoker a
 * function that calls Leases.validateConnection when applied.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$80 extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // A new inner function is created on every apply, and the invoker's call result is the
        // Handler returned.
        return Routes$.MODULE$.
            Routes$$controllers_Leases_validateConnection79_invoker().
            call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$80$$anonfun$apply$80(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$80(Routes$$anonfun$routes$1 outer) {
    }

}
