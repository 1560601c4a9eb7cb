/*
 * Produces the Handler for Development.identify: apply builds a new apply$124 wrapper and hands it
 * to the identify invoker held by Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$124
    extends AbstractFunction0<Handler>
    implements Serializable {

  @Override
  public final Handler apply() {
    // Returns what the invoker's call yields for the wrapper.
    return Routes$.MODULE$.Routes$$controllers_Development_identify123_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$124$$anonfun$apply$124(this)
    );
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$124(Routes$$anonfun$routes$1 $outer) {}

  public final static long serialVersionUID = 0;

}
