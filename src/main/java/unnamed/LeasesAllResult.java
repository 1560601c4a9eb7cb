/*
 * Wraps controllers.Leases.all() so the call happens only when apply runs.
 */
package unnamed;

import scala.Serializable;

public final class LeasesAllResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.mvc.Result apply() {
        return controllers.Leases.all();
    }

    public LeasesAllResult(LeasesAllHandler outer) {}
}
