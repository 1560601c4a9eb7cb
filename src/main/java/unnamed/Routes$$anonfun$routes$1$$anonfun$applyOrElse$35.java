/*
 * Produces the Handler for smtpReset: apply wraps SettingsController.smtpReset in a new stateless
 * action function and passes it to the matching invoker from Routes$.MODULE$, so the controller is
 * not called in this apply.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$35 extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_SettingsController_smtpReset34_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$35$$anonfun$apply$35(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$35(Routes$$anonfun$routes$1 $outer) { }
}
