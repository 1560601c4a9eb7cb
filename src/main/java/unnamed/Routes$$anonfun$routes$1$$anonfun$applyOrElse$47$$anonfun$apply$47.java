/*
 * Serializable zero-argument function whose apply calls SettingsController.doDatabaseBackup and
 * returns its Result unchanged; the constructor ignores its outer argument, so every instance
 * holds no state and behaves the same.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$47$$anonfun$apply$47 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Result apply () {
    return SettingsController.doDatabaseBackup();
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$47$$anonfun$apply$47(Routes$$anonfun$routes$1$$anonfun$applyOrElse$47 $outer) { }
}
