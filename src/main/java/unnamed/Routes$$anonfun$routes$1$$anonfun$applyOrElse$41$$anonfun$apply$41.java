/*
 * Serializable zero-argument function that captures two IP range strings when built and, on apply,
 * passes them to SettingsController.ipRestrictionsEdit, returning its Result; the outer argument
 * is ignored.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$41$$anonfun$apply$41 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  /**
   * Both strings are fixed at construction, and apply passes them in this order, new range first
   * and old range second.
   */
  private final String newIpRange$1;

  private final String oldIpRange$1;

  public final Result apply () {
    return SettingsController.ipRestrictionsEdit(newIpRange$1, oldIpRange$1);
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$41$$anonfun$apply$41(Routes$$anonfun$routes$1$$anonfun$applyOrElse$41 $outer, String newIpRange$1, String oldIpRange$1) { this.newIpRange$1 = newIpRange$1;
    this.oldIpRange$1 = oldIpRange$1; }
}
