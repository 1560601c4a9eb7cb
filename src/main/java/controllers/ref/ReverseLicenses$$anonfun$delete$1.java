/*
 * Binds a license id to controllers.Licenses.delete in a serializable no-argument function, so
 * apply runs that action with the stored id.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLicenses$$anonfun$delete$1 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Set once in the constructor and final, so every apply call passes the same id.
     */
    private final long licenseId$1;

    public final Result delete() {
        // long2Long boxes the primitive id into the java.lang.Long the action expects, for example
        // 3L becomes Long.valueOf(3).
        return controllers.Licenses.delete(Predef$.MODULE$.long2Long(licenseId$1));
    }

    @java.lang.Override()
    public final java.lang.Object apply() {
        return delete();
    }

    public ReverseLicenses$$anonfun$delete$1(ReverseLicenses $outer, long licenseId$1) {
        super();
        this.licenseId$1 = licenseId$1;
    }
}
