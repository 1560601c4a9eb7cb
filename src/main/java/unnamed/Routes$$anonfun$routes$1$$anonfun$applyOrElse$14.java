/*
 * Produces the Handler for LdapController.index: apply builds a new apply$14 wrapper and passes it
 * to the index invoker held by Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$14
    extends AbstractFunction0<Handler>
    implements Serializable {

  @Override
  public final Handler apply() {
    // Returns what the invoker's call yields for the wrapper.
    return Routes$.MODULE$.Routes$$controllers_LdapController_index13_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$14$$anonfun$apply$14(this)
    );
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$14(Routes$$anonfun$routes$1 $outer) {}

  public final static long serialVersionUID = 0;

}
