/*
 * Serializable zero-argument function that stores one subnet string when built and, on apply,
 * passes it to SettingsController.ipRestrictionsDelete, returning its Result unchanged.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$43$$anonfun$apply$43 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  /**
   * Fixed at construction, so each call to apply deletes the same subnet value; the outer argument
   * is not kept.
   */
  private final String subnet$1;

  public final Result apply () {
    return SettingsController.ipRestrictionsDelete(subnet$1);
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$43$$anonfun$apply$43(Routes$$anonfun$routes$1$$anonfun$applyOrElse$43 $outer, String subnet$1) { this.subnet$1 = subnet$1; }
}
