/*
 * Wraps controllers.LicenseServerUsers.settings() in a serializable no-argument function whose
 * apply runs that action and returns its Result.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLicenseServerUsers$$anonfun$settings$1 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result settings() {
        return controllers.LicenseServerUsers.settings();
    }

    /**
     * Returned as Object; each call reruns the action, so repeated calls repeat whatever it does.
     */
    @java.lang.Override()
    public final java.lang.Object apply() {
        return settings();
    }

    public ReverseLicenseServerUsers$$anonfun$settings$1(ReverseLicenseServerUsers $outer) {
        super();
    }
}
