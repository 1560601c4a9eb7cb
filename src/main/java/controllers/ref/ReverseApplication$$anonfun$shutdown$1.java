/*
 * Defers a call to Application.shutdown as a no-argument function that holds no state of its own.
 */
package controllers.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseApplication$$anonfun$shutdown$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final play.mvc.Result invokeShutdown () {
    return controllers.Application.shutdown();
  }
  
  @Override
  public final Object apply () {
    // Each apply runs the action again and returns its Result typed as Object.
    return invokeShutdown();
  }
  
  public ReverseApplication$$anonfun$shutdown$1 (controllers.ref.ReverseApplication $outer) {
    super();
  }
}
