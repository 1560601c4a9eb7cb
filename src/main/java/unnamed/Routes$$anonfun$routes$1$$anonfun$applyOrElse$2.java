/*
 * Produces the Handler for Application.login: apply builds a new apply$2 wrapper and passes it to
 * the login invoker held by Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$2
    extends AbstractFunction0<Handler>
    implements Serializable {

  @Override
  public final Handler apply() {
    // Returns what the invoker's call yields for the wrapper.
    return Routes$.MODULE$.Routes$$controllers_Application_login1_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$2$$anonfun$apply$2(this)
    );
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$2(Routes$$anonfun$routes$1 $outer) {}

  public final static long serialVersionUID = 0;

}
