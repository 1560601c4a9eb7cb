/*
 * Produces the Play Handler for a submit-statistics route. It gives the Routes$ submitStatistics86
 * invoker a function that calls that action when applied.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$87 extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // A new inner function is built per apply, and the invoker's call result is returned
        // unchanged.
        return Routes$.MODULE$.
            Routes$$controllers_Leases_submitStatistics86_invoker().
            call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$87$$anonfun$apply$87(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$87(Routes$$anonfun$routes$1 outer) {
    }

}
