/*
 * Deferred call to Leases.create for one route case; nothing is captured, so each apply runs the
 * action anew.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$75$$anonfun$apply$75 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.mvc.Result apply() {
        return controllers.Leases.create();
    }

    /**
     * The enclosing route case is passed in but not kept.
     */
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$75$$anonfun$apply$75(Routes$$anonfun$routes$1$$anonfun$applyOrElse$75 outer) {}
}
