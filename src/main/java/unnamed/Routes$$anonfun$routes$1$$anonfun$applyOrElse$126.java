/*
 * Maps an id to the Development.redeploy Handler: apply(long) wraps the id in an apply$126
 * function and passes it to the redeploy invoker from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$126
    extends AbstractFunction1
    implements Serializable {

  public final Handler apply(long id) {
    return Routes$.MODULE$.Routes$$controllers_Development_redeploy125_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$126$$anonfun$apply$126(this, id)
    );
  }

  @Override
  public final Object apply(Object v1) {
    // Generic Function1 entry; unboxToLong turns null into 0 and throws ClassCastException for a
    // non-Long.
    return apply(BoxesRunTime.unboxToLong(v1));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$126(Routes$$anonfun$routes$1 $outer) {}

  public final static long serialVersionUID = 0;

}
