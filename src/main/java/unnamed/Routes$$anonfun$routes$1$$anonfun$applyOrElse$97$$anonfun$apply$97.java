/*
 * Zero-argument function that, when applied, calls Reports.roiCalculator() and returns its Result;
 * the constructor accepts the outer function but neither stores nor uses it.
 */
package unnamed;

import controllers.Reports;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$97$$anonfun$apply$97 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return Reports.roiCalculator();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$97$$anonfun$apply$97(Routes$$anonfun$routes$1$$anonfun$applyOrElse$97 outer) {}
}
