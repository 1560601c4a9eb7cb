/*
 * Produces the Handler for RebelUsers.groups: apply builds a new apply$13 wrapper and passes it to
 * the groups invoker held by Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$13
    extends AbstractFunction0<Handler>
    implements Serializable {

  @Override
  public final Handler apply() {
    // Returns what the invoker's call yields for the wrapper.
    return Routes$.MODULE$.Routes$$controllers_RebelUsers_groups12_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$13$$anonfun$apply$13(this)
    );
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$13(Routes$$anonfun$routes$1 $outer) {}

  public final static long serialVersionUID = 0;

}
