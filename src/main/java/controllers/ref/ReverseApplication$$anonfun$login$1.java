/*
 * Defers a call to Application.login as a no-argument function that holds no state of its own.
 */
package controllers.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseApplication$$anonfun$login$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final play.mvc.Result invokeLogin () {
    return controllers.Application.login();
  }
  
  @Override
  public final Object apply () {
    // Each apply runs the action again and returns its Result typed as Object.
    return invokeLogin();
  }
  
  public ReverseApplication$$anonfun$login$1 (controllers.ref.ReverseApplication $outer) {
    super();
  }
}
