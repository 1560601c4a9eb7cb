/*
 * Produces the Handler for logout: apply wraps Application.logout in a new stateless action
 * function and passes it to the logout invoker from Routes$.MODULE$, so the controller is not
 * called in this apply.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$4 extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_Application_logout3_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$4$$anonfun$apply$4(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$4(Routes$$anonfun$routes$1 $outer) { }
}
