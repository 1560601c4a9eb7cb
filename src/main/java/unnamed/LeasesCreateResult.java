/*
 * Wraps controllers.Leases.create() in a no-argument function, so the action runs only when apply
 * is called, not when the object is constructed.
 */
package unnamed;

import scala.Serializable;

public final class LeasesCreateResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.mvc.Result apply() {
        return controllers.Leases.create();
    }

    public LeasesCreateResult(LeasesCreateHandler outer) {}
}
