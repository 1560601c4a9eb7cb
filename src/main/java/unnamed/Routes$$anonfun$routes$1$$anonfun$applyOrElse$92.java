/*
 * One-argument function mapping a productName to a Handler: it wraps the name in a deferred
 * usageHistory call and passes that to the usageHistory91 invoker on Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$92 extends AbstractFunction1<String,Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply(final String productName) {
    return Routes$.MODULE$.Routes$$controllers_Charts_usageHistory91_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$92$$anonfun$apply$92(this, productName));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$92(Routes$$anonfun$routes$1 outer) {}
}
