/*
 * Serializable zero-argument function whose apply calls SettingsController.miscSettingsIndex and
 * returns its Result unchanged; the constructor ignores its outer argument, so every instance
 * holds no state and behaves the same.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$44$$anonfun$apply$44 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Result apply () {
    return SettingsController.miscSettingsIndex();
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$44$$anonfun$apply$44(Routes$$anonfun$routes$1$$anonfun$applyOrElse$44 $outer) { }
}
