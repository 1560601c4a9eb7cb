/*
 * Deferred call to Charts.timeSaved: the constructor stores productName in a final field, and
 * apply() passes it unchanged and returns the Result, ignoring the outer function.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$95$$anonfun$apply$95 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return Charts.timeSaved(productName);
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$95$$anonfun$apply$95(Routes$$anonfun$routes$1$$anonfun$applyOrElse$95 outer, String productName) { this.productName = productName; } private final String productName;
}
