/*
 * Holds a route's id and defers the call to Leases.update until apply runs.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$85$$anonfun$apply$85 extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    /**
     * Primitive id fixed at construction and reused on every apply.
     */
    private final long id;

    @Override
    public final Result apply() {
        // long2Long boxes the id for Leases.update, so a captured 5 arrives as Long 5 and is never
        // null.
        return Leases.update(Predef$.MODULE$.long2Long(id));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$85$$anonfun$apply$85(Routes$$anonfun$routes$1$$anonfun$applyOrElse$85 outer, long id) {
        this.id = id;
    }

}
