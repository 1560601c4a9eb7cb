/*
 * Zero-argument function that builds a Handler by taking the getSeatsInUseSeries invoker from the
 * Routes$ singleton and calling it with a new inner function that wraps
 * Charts.getSeatsInUseSeries.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$99 extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Charts_getSeatsInUseSeries98_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$99$$anonfun$apply$99(this));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$99(Routes$$anonfun$routes$1 outer) {}
}
