/*
 * Produces the Handler for ztServiceSelected: apply wraps SettingsController.ztServiceSelected in
 * a new stateless action function and passes it to the matching invoker from Routes$.MODULE$, so
 * the controller is not called in this apply.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$38 extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_SettingsController_ztServiceSelected37_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$38$$anonfun$apply$38(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$38(Routes$$anonfun$routes$1 $outer) { }
}
