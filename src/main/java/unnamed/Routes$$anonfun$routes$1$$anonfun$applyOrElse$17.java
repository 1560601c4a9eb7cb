/*
 * Maps an id to the LdapController.delete Handler: apply(long) wraps the id in an apply$17
 * function and passes it to the delete invoker from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$17
    extends AbstractFunction1
    implements Serializable {

  public final Handler apply(long id) {
    return Routes$.MODULE$.Routes$$controllers_LdapController_delete16_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$17$$anonfun$apply$17(this, id)
    );
  }

  @Override
  public final Object apply(Object v1) {
    // Generic Function1 entry; unboxToLong turns null into 0 and throws ClassCastException for a
    // non-Long.
    return apply(BoxesRunTime.unboxToLong(v1));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$17(Routes$$anonfun$routes$1 $outer) {}

  public final static long serialVersionUID = 0;

}
