/*
 * Binds a user id to controllers.LicenseServerUsers.update in a serializable no-argument function,
 * so apply runs that action with the stored id.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLicenseServerUsers$$anonfun$update$1 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Set once in the constructor and final, so every apply call passes the same id.
     */
    private final long userId$1;

    public final Result update() {
        // long2Long boxes the primitive id into the java.lang.Long the action expects, for example
        // 7L becomes Long.valueOf(7).
        return controllers.LicenseServerUsers.update(Predef$.MODULE$.long2Long(userId$1));
    }

    @java.lang.Override()
    public final java.lang.Object apply() {
        return update();
    }

    public ReverseLicenseServerUsers$$anonfun$update$1(ReverseLicenseServerUsers $outer, long userId$1) {
        super();
        this.userId$1 = userId$1;
    }
}
