/*
 * Defers a call to Activation.saveAdmin as a no-argument function that holds no state of its own.
 */
package controllers.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseActivation$$anonfun$saveAdmin$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final play.mvc.Result invokeSaveAdmin () {
    return controllers.Activation.saveAdmin();
  }
  
  @Override
  public final Object apply () {
    // Each apply runs the action again and returns its Result typed as Object.
    return invokeSaveAdmin();
  }
  
  public ReverseActivation$$anonfun$saveAdmin$1 (controllers.ref.ReverseActivation $outer) {
    super();
  }
}
