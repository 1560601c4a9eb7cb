/*
 * Defers Dashboard.index until apply runs and returns its Result; the wrapper holds no fields, so
 * each apply call simply invokes the controller again.
 */
package controllers.ref;

import controllers.Dashboard;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseDashboard$$anonfun$index$8 extends AbstractFunction0 implements Serializable {
  public ReverseDashboard$$anonfun$index$8(ReverseDashboard outer) {
  }

  public final Result runIndex() {
    return Dashboard.index();
  }

  @Override
  public final Object apply() {
    return runIndex();
  }

public static final long serialVersionUID = 0L;
}
