/*
 * Produces the Handler for doDatabaseBackup: apply wraps SettingsController.doDatabaseBackup in a
 * new stateless action function and passes it to the matching invoker from Routes$.MODULE$, so no
 * backup runs in this apply.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$47 extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_SettingsController_doDatabaseBackup46_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$47$$anonfun$apply$47(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$47(Routes$$anonfun$routes$1 $outer) { }
}
