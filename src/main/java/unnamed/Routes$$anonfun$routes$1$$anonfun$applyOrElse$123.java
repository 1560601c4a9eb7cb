/*
 * Produces the Handler for Development.serverStatus: apply builds a new apply$123 wrapper that
 * calls serverStatus() and passes it to the serverStatus invoker held by Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$123
    extends AbstractFunction0<Handler>
    implements Serializable {

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Development_serverStatus122_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$123$$anonfun$apply$123(this)
    );
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$123(Routes$$anonfun$routes$1 $outer) {}

  /**
   * Fixed serialization version for this function object.
   */
  public final static long serialVersionUID = 0;

}
