/*
 * Defers a call to AccessTokens.delete as a no-argument function bound to the token id given to
 * its constructor.
 */
package controllers.ref;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseAccessTokens$$anonfun$delete$4 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long tokenId$4;
  public final play.mvc.Result invokeDelete () {
    // The stored primitive id is boxed to a Long on every call.
    return controllers.AccessTokens.delete(Predef$.MODULE$.long2Long(tokenId$4));
  }
  
  @Override
  public final Object apply () {
    // apply returns the Result typed as Object, as AbstractFunction0 requires.
    return invokeDelete();
  }
  
  public ReverseAccessTokens$$anonfun$delete$4 (controllers.ref.ReverseAccessTokens $outer, long tokenId$4) {
    super();
    this.tokenId$4 = tokenId$4;
  }
}
