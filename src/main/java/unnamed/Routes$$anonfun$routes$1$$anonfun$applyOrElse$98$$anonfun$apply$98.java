/*
 * Zero-argument function that, when applied, calls Reports.save() and returns its Result; the
 * constructor accepts the outer function but neither stores nor uses it.
 */
package unnamed;

import controllers.Reports;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$98$$anonfun$apply$98 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return Reports.save();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$98$$anonfun$apply$98(Routes$$anonfun$routes$1$$anonfun$applyOrElse$98 outer) {}
}
