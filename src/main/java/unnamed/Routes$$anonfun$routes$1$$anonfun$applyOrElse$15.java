/*
 * Produces the Handler for LdapController.newDomain: apply builds a new apply$15 wrapper and
 * passes it to the newDomain invoker held by Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$15
    extends AbstractFunction0<Handler>
    implements Serializable {

  @Override
  public final Handler apply() {
    // Returns what the invoker's call yields for the wrapper.
    return Routes$.MODULE$.Routes$$controllers_LdapController_newDomain14_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$15$$anonfun$apply$15(this)
    );
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$15(Routes$$anonfun$routes$1 $outer) {}

  public final static long serialVersionUID = 0;

}
