/*
 * Wraps the static action controllers.Leases.all() in a serializable no-argument function, so
 * calling apply runs that action and hands back its Result.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLeases$$anonfun$all$1 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result all() {
        return controllers.Leases.all();
    }

    /**
     * Each call runs the action again and returns its Result typed as Object; nothing is cached.
     */
    @java.lang.Override()
    public final java.lang.Object apply() {
        return all();
    }

    public ReverseLeases$$anonfun$all$1(ReverseLeases $outer) {
        super();
    }
}
