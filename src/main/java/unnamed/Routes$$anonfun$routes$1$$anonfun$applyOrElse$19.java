/*
 * Produces the Handler for LdapController.testConnection: apply builds a new apply$19 wrapper and
 * passes it to the testConnection invoker held by Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$19
    extends AbstractFunction0<Handler>
    implements Serializable {

  @Override
  public final Handler apply() {
    // Returns whatever the invoker's call yields for the wrapper.
    return Routes$.MODULE$.Routes$$controllers_LdapController_testConnection18_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$19$$anonfun$apply$19(this)
    );
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$19(Routes$$anonfun$routes$1 $outer) {}

  public final static long serialVersionUID = 0;

}
