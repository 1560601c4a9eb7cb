/*
 * Deferred call to Charts.usageHistory: the constructor stores productName in a final field, and
 * apply() passes it unchanged and returns the Result, ignoring the outer function.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$91$$anonfun$apply$91 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return Charts.usageHistory(productName);
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$91$$anonfun$apply$91(Routes$$anonfun$routes$1$$anonfun$applyOrElse$91 outer, String productName) { this.productName = productName; } private final String productName;
}
