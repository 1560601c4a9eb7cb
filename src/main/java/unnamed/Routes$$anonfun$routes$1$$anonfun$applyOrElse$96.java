/*
 * One-argument function mapping a productName to a Handler: it wraps the name in a deferred
 * timeSaved call and passes that to the timeSaved95 invoker on Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$96 extends AbstractFunction1<String,Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply(final String productName) {
    return Routes$.MODULE$.Routes$$controllers_Charts_timeSaved95_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$96$$anonfun$apply$96(this, productName));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$96(Routes$$anonfun$routes$1 outer) {}
}
