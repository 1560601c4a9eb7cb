/*
 * Wraps controllers.LicenseServerUsers.save() in a serializable no-argument function whose apply
 * runs that action and returns its Result.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLicenseServerUsers$$anonfun$save$1 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result save() {
        return controllers.LicenseServerUsers.save();
    }

    /**
     * Returned as Object; every call reruns the action rather than reusing an earlier Result.
     */
    @java.lang.Override()
    public final java.lang.Object apply() {
        return save();
    }

    public ReverseLicenseServerUsers$$anonfun$save$1(ReverseLicenseServerUsers $outer) {
        super();
    }
}
