/*
 * Supplies the handler that lists all leases by passing the Routes$ all invoker a new
 * LeasesAllResult.
 */
package unnamed;

import scala.Serializable;

public final class LeasesAllHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.api.mvc.Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_Leases_all73_invoker().call(
                new LeasesAllResult(this));
    }

    public LeasesAllHandler(RoutesPartialFunction outer) {}
}
