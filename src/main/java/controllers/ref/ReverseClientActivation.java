package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of ClientActivation: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseClientActivation {

  public HandlerRef<?> activate(String email, String expires) {
    return Routes$.MODULE$.handlerRef(new ReverseClientActivation$$anonfun$activate$1(this, email, expires), 9);
  }

  public HandlerRef<?> getState(String provider) {
    return Routes$.MODULE$.handlerRef(new ReverseClientActivation$$anonfun$getState$1(this, provider), 116);
  }
}
