/*
 * Defers a call to AccessTokens.regenerate as a no-argument function bound to the token id given
 * to its constructor.
 */
package controllers.ref;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseAccessTokens$$anonfun$regenerate$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long tokenId$5;
  public final play.mvc.Result invokeRegenerate () {
    // The stored primitive id is boxed to a Long on every call.
    return controllers.AccessTokens.regenerate(Predef$.MODULE$.long2Long(tokenId$5));
  }
  
  @Override
  public final Object apply () {
    // apply returns the Result typed as Object, as AbstractFunction0 requires.
    return invokeRegenerate();
  }
  
  public ReverseAccessTokens$$anonfun$regenerate$1 (controllers.ref.ReverseAccessTokens $outer, long tokenId$5) {
    super();
    this.tokenId$5 = tokenId$5;
  }
}
