/*
 * Defers a call to AccessTokens.sendToken as a no-argument function that holds no state of its
 * own.
 */
package controllers.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseAccessTokens$$anonfun$sendToken$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final play.mvc.Result invokeSendToken () {
    return controllers.AccessTokens.sendToken();
  }
  
  @Override
  public final Object apply () {
    // Each apply runs the action again and returns its Result typed as Object.
    return invokeSendToken();
  }
  
  public ReverseAccessTokens$$anonfun$sendToken$1 (controllers.ref.ReverseAccessTokens $outer) {
    super();
  }
}
