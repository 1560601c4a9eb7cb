package controllers.api.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of RestAccessTokens: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseRestAccessTokens {

  public HandlerRef<?> list() {
    return Routes$.MODULE$.handlerRef(new ReverseRestAccessTokens$$anonfun$list$1(this), 105);
  }

  public HandlerRef<?> getById(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseRestAccessTokens$$anonfun$getById$1(this, id), 106);
  }
}
