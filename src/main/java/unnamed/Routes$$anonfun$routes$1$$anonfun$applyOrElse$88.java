/*
 * Produces the Play Handler for a validate-connection route. It gives the Routes$
 * validateConnection87 invoker a function that calls that action when applied.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$88 extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // Every apply creates a fresh inner function, and the invoker's call result becomes the
        // returned Handler.
        return Routes$.MODULE$.
            Routes$$controllers_Leases_validateConnection87_invoker().
            call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$88$$anonfun$apply$88(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$88(Routes$$anonfun$routes$1 outer) {
    }

}
