package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Application: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseApplication {

  public HandlerRef<?> login() {
    return Routes$.MODULE$.handlerRef(new ReverseApplication$$anonfun$login$1(this), 1);
  }

  public HandlerRef<?> authenticate() {
    return Routes$.MODULE$.handlerRef(new ReverseApplication$$anonfun$authenticate$1(this), 2);
  }

  public HandlerRef<?> logout() {
    return Routes$.MODULE$.handlerRef(new ReverseApplication$$anonfun$logout$1(this), 3);
  }

  public HandlerRef<?> shutdown() {
    return Routes$.MODULE$.handlerRef(new ReverseApplication$$anonfun$shutdown$1(this), 4);
  }
}
