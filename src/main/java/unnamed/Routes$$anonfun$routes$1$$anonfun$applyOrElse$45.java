/*
 * Produces the Handler for miscSettingsSave: apply wraps SettingsController.miscSettingsSave in a
 * new stateless action function and passes it to the matching invoker from Routes$.MODULE$, so
 * nothing is saved in this apply.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$45 extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_SettingsController_miscSettingsSave44_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$45$$anonfun$apply$45(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$45(Routes$$anonfun$routes$1 $outer) { }
}
