/*
 * Produces the Handler for Development.version: apply builds a new apply$127 wrapper and hands it
 * to the version invoker held by Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$127
    extends AbstractFunction0<Handler>
    implements Serializable {

  @Override
  public final Handler apply() {
    // Returns what the invoker's call yields for the wrapper.
    return Routes$.MODULE$.Routes$$controllers_Development_version126_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$127$$anonfun$apply$127(this)
    );
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$127(Routes$$anonfun$routes$1 $outer) {}

  public final static long serialVersionUID = 0;

}
