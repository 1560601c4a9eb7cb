/*
 * Wraps the access-token getById action as a zero-argument Scala function. The token id is bound
 * when the function is built, and applying it returns that action's Result.
 */
package controllers.api.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Function that calls the access token getById action when applied.
 */
public final class ReverseRestAccessTokens$$anonfun$getById$1 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final  play.mvc.Result getById() { 
    // Predef.long2Long boxes the stored primitive into a java.lang.Long, the type the action
    // takes.
    return controllers.api.RestAccessTokens.getById(scala.Predef$.MODULE$.long2Long(ReverseRestAccessTokens$$anonfun$getById$1.this.tokenId));
  }

  @Override
  public final Object apply() {
    return getById();
  }

  private final long tokenId;

  /**
   * The id is fixed here, so every apply looks up the same token.
   */
  public ReverseRestAccessTokens$$anonfun$getById$1(final  ReverseRestAccessTokens $outer, final long tokenId) {
    super();
    this.tokenId = tokenId;
  }

}
