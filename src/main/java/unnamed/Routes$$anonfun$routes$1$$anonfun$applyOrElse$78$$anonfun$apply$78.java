/*
 * Holds a route's id and defers the call to Leases.delete until apply runs.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$78$$anonfun$apply$78 extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    /**
     * Primitive id captured once at construction and reused on every apply.
     */
    private final long id;

    @Override
    public final Result apply() {
        // The id is boxed to java.lang.Long for Leases.delete, so a captured 7 is passed as Long
        // 7, never null.
        return Leases.delete(Predef$.MODULE$.long2Long(id));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$78$$anonfun$apply$78(Routes$$anonfun$routes$1$$anonfun$applyOrElse$78 outer, long id) {
        this.id = id;
    }

}
