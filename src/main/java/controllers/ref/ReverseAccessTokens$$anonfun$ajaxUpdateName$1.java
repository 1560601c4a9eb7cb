/*
 * Defers a call to AccessTokens.ajaxUpdateName as a no-argument function bound to the token id
 * given to its constructor.
 */
package controllers.ref;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseAccessTokens$$anonfun$ajaxUpdateName$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long tokenId$2;
  public final play.mvc.Result invokeUpdateName () {
    // The stored primitive id is boxed to a Long on every call.
    return controllers.AccessTokens.ajaxUpdateName(Predef$.MODULE$.long2Long(tokenId$2));
  }
  
  @Override
  public final Object apply () {
    // apply returns the Result typed as Object, as AbstractFunction0 requires.
    return invokeUpdateName();
  }
  
  public ReverseAccessTokens$$anonfun$ajaxUpdateName$1 (controllers.ref.ReverseAccessTokens $outer, long tokenId$2) {
    super();
    this.tokenId$2 = tokenId$2;
  }
}
