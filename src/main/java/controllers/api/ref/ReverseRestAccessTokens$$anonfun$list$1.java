/*
 * Wraps the access-token list action as a zero-argument Scala function. Applying it returns
 * RestAccessTokens.list's Result as an Object.
 */
package controllers.api.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Function that calls the access token list action when applied.
 */
public final class ReverseRestAccessTokens$$anonfun$list$1 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final  play.mvc.Result list() { 
    return controllers.api.RestAccessTokens.list();
  }

  @Override
  public final Object apply() {
    return list();
  }

  /**
   * The enclosing reverse router is accepted but not kept; there is nothing to capture.
   */
  public ReverseRestAccessTokens$$anonfun$list$1(final  ReverseRestAccessTokens $outer) {
  }

}
