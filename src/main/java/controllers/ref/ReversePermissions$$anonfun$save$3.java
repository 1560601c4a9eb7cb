/*
 * Wraps controllers.Permissions.save() in a serializable no-argument function whose apply runs
 * that action and returns its Result.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReversePermissions$$anonfun$save$3 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result save() {
        return controllers.Permissions.save();
    }

    /**
     * Returned as Object; every call reruns the action rather than reusing an earlier Result.
     */
    @java.lang.Override()
    public final java.lang.Object apply() {
        return save();
    }

    public ReversePermissions$$anonfun$save$3(ReversePermissions $outer) {
        super();
    }
}
