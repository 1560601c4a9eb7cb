/*
 * Produces the Handler for the Permissions index: apply wraps Permissions.index in a new stateless
 * action function and passes it to the matching invoker from Routes$.MODULE$, so the controller is
 * not called here.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$48 extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_Permissions_index47_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$48$$anonfun$apply$48(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$48(Routes$$anonfun$routes$1 $outer) { }
}
