/*
 * Wraps controllers.LicenseServerUsers.regenerateApiKey() in a serializable no-argument function
 * whose apply runs that action and returns its Result.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLicenseServerUsers$$anonfun$regenerateApiKey$1 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result regenerateApiKey() {
        return controllers.LicenseServerUsers.regenerateApiKey();
    }

    /**
     * Returned as Object; each call reruns the action, so two calls run it twice rather than
     * sharing one Result.
     */
    @java.lang.Override()
    public final java.lang.Object apply() {
        return regenerateApiKey();
    }

    public ReverseLicenseServerUsers$$anonfun$regenerateApiKey$1(ReverseLicenseServerUsers $outer) {
        super();
    }
}
