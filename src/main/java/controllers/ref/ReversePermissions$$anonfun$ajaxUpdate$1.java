/*
 * Binds a permission id to controllers.Permissions.ajaxUpdate in a serializable no-argument
 * function, so apply runs that action with the stored id.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReversePermissions$$anonfun$ajaxUpdate$1 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Set once in the constructor and final, so every apply call passes the same id.
     */
    private final long permissionId$1;

    public final Result ajaxUpdate() {
        // long2Long boxes the primitive id into the java.lang.Long the action expects, for example
        // 12L becomes Long.valueOf(12).
        return controllers.Permissions.ajaxUpdate(Predef$.MODULE$.long2Long(permissionId$1));
    }

    @java.lang.Override()
    public final java.lang.Object apply() {
        return ajaxUpdate();
    }

    public ReversePermissions$$anonfun$ajaxUpdate$1(ReversePermissions $outer, long permissionId$1) {
        super();
        this.permissionId$1 = permissionId$1;
    }
}
