/*
 * Defers a call to AccessTokens.ajaxIpRestrictionsPopup as a no-argument function bound to the
 * token id given to its constructor.
 */
package controllers.ref;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseAccessTokens$$anonfun$ajaxIpRestrictionsPopup$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long tokenId$1;
  public final play.mvc.Result invokeIpRestrictionsPopup () {
    // The stored primitive id is boxed to a Long on every call.
    return controllers.AccessTokens.ajaxIpRestrictionsPopup(Predef$.MODULE$.long2Long(tokenId$1));
  }
  
  @Override
  public final Object apply () {
    // apply returns the Result typed as Object, as AbstractFunction0 requires.
    return invokeIpRestrictionsPopup();
  }
  
  public ReverseAccessTokens$$anonfun$ajaxIpRestrictionsPopup$1 (controllers.ref.ReverseAccessTokens $outer, long tokenId$1) {
    super();
    this.tokenId$1 = tokenId$1;
  }
}
