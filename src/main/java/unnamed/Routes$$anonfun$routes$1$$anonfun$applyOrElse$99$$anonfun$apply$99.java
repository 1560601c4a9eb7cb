/*
 * Zero-argument function that, when applied, calls Charts.getSeatsInUseSeries() and returns its
 * Result; the constructor accepts the outer function but neither stores nor uses it.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$99$$anonfun$apply$99 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return Charts.getSeatsInUseSeries();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$99$$anonfun$apply$99(Routes$$anonfun$routes$1$$anonfun$applyOrElse$99 outer) {}
}
