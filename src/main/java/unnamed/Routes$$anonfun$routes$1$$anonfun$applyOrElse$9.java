/*
 * Two-argument function that builds the unBlockUser Handler: it wraps id and viewId in a deferred
 * call and hands that to the matching invoker on the Routes$ singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$9 extends AbstractFunction2 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Handler apply(final long id, final String viewId) {
    return Routes$.MODULE$.Routes$$controllers_RebelUsers_unBlockUser8_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$9$$anonfun$apply$9(this, id, viewId));
  }

  /**
   * Generic entry point: unboxes id to a primitive long and casts viewId to String before
   * delegating, so a viewId that is not a String throws ClassCastException.
   */
  @Override
  public final Object apply(final Object id, final Object viewId) {
    return apply(BoxesRunTime.unboxToLong(id), (String) viewId);
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$9(Routes$$anonfun$routes$1 outer) {}
}
