/*
 * Binds a lease id to controllers.Leases.update in a serializable no-argument function, so apply
 * updates through that action with the stored id.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLeases$$anonfun$update$2 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Set once in the constructor and final, so every apply call passes the same id.
     */
    private final long leaseId$1;

    public final Result update() {
        // long2Long boxes the primitive id into the java.lang.Long the action expects.
        return controllers.Leases.update(Predef$.MODULE$.long2Long(leaseId$1));
    }

    @java.lang.Override()
    public final java.lang.Object apply() {
        return update();
    }

    public ReverseLeases$$anonfun$update$2(ReverseLeases $outer, long leaseId$1) {
        super();
        this.leaseId$1 = leaseId$1;
    }
}
