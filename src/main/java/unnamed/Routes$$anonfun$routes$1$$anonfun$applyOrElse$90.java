/*
 * Zero-argument function that builds a Handler by taking the onReactivate invoker from the Routes$
 * singleton and calling it with a new inner function that wraps Leases.onReactivate.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$90 extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Leases_onReactivate89_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$90$$anonfun$apply$90(this));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$90(Routes$$anonfun$routes$1 outer) {}
}
