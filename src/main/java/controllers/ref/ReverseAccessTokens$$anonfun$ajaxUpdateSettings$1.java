/*
 * Defers a call to AccessTokens.ajaxUpdateSettings as a no-argument function bound to the token id
 * given to its constructor.
 */
package controllers.ref;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseAccessTokens$$anonfun$ajaxUpdateSettings$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long tokenId$3;
  public final play.mvc.Result invokeUpdateSettings () {
    // The stored primitive id is boxed to a Long on every call.
    return controllers.AccessTokens.ajaxUpdateSettings(Predef$.MODULE$.long2Long(tokenId$3));
  }
  
  @Override
  public final Object apply () {
    // apply returns the Result typed as Object, as AbstractFunction0 requires.
    return invokeUpdateSettings();
  }
  
  public ReverseAccessTokens$$anonfun$ajaxUpdateSettings$1 (controllers.ref.ReverseAccessTokens $outer, long tokenId$3) {
    super();
    this.tokenId$3 = tokenId$3;
  }
}
