/*
 * Defers a call to Application.logout as a no-argument function that holds no state of its own.
 */
package controllers.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseApplication$$anonfun$logout$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final play.mvc.Result invokeLogout () {
    return controllers.Application.logout();
  }
  
  @Override
  public final Object apply () {
    // Each apply runs the action again and returns its Result typed as Object.
    return invokeLogout();
  }
  
  public ReverseApplication$$anonfun$logout$1 (controllers.ref.ReverseApplication $outer) {
    super();
  }
}
