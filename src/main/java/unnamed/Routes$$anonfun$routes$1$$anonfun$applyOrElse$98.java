/*
 * Zero-argument function that builds a Handler by taking the save invoker from the Routes$
 * singleton and calling it with a new inner function that wraps Reports.save.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$98 extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Reports_save97_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$98$$anonfun$apply$98(this));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$98(Routes$$anonfun$routes$1 outer) {}
}
