/*
 * Produces the Handler for the dashboard index route by passing a new DashboardIndexAction to the
 * index0 invoker on Routes$ each time apply runs.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DashboardIndexHandler extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Dashboard_index0_invoker().call(new DashboardIndexAction(this));
  }

  public DashboardIndexHandler(Routes$$anonfun$routes$1 outer) {}
}
