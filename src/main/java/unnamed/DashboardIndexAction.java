/*
 * Defers Dashboard.index until apply runs, letting the dashboard route invoker decide when the
 * controller produces its Result.
 */
package unnamed;

import controllers.Dashboard;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DashboardIndexAction extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return Dashboard.index();
  }

  public DashboardIndexAction(DashboardIndexHandler outer) {}
}
