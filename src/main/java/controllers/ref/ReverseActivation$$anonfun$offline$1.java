/*
 * Defers a call to Activation.offline as a no-argument function that holds no state of its own.
 */
package controllers.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseActivation$$anonfun$offline$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final play.mvc.Result invokeOffline () {
    return controllers.Activation.offline();
  }
  
  @Override
  public final Object apply () {
    // Each apply runs the action again and returns its Result typed as Object.
    return invokeOffline();
  }
  
  public ReverseActivation$$anonfun$offline$1 (controllers.ref.ReverseActivation $outer) {
    super();
  }
}
