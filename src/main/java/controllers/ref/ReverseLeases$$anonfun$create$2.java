/*
 * Wraps controllers.Leases.create() in a serializable no-argument function whose apply runs the
 * action and returns its Result.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLeases$$anonfun$create$2 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result create() {
        return controllers.Leases.create();
    }

    /**
     * Returns the Result typed as Object; each call invokes the action afresh, with no caching.
     */
    @java.lang.Override()
    public final java.lang.Object apply() {
        return create();
    }

    public ReverseLeases$$anonfun$create$2(ReverseLeases $outer) {
        super();
    }
}
