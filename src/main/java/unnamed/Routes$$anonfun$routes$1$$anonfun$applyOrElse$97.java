/*
 * Zero-argument function that builds a Handler by taking the roiCalculator invoker from the
 * Routes$ singleton and calling it with a new inner function that wraps Reports.roiCalculator.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$97 extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Reports_roiCalculator96_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$97$$anonfun$apply$97(this));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$97(Routes$$anonfun$routes$1 outer) {}
}
