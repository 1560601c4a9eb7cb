/*
 * Defers a call to AccessTokens.save as a no-argument function that holds no state of its own.
 */
package controllers.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseAccessTokens$$anonfun$save$2 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final play.mvc.Result invokeSave () {
    return controllers.AccessTokens.save();
  }
  
  @Override
  public final Object apply () {
    // Each apply runs the action again and returns its Result typed as Object.
    return invokeSave();
  }
  
  public ReverseAccessTokens$$anonfun$save$2 (controllers.ref.ReverseAccessTokens $outer) {
    super();
  }
}
