package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Development: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseDevelopment {

  public HandlerRef<?> serverStatus() {
    return Routes$.MODULE$.handlerRef(new ReverseDevelopment$$anonfun$serverStatus$1(this), 122);
  }

  public HandlerRef<?> identify() {
    return Routes$.MODULE$.handlerRef(new ReverseDevelopment$$anonfun$identify$1(this), 123);
  }

  public HandlerRef<?> statistics() {
    return Routes$.MODULE$.handlerRef(new ReverseDevelopment$$anonfun$statistics$1(this), 124);
  }

  public HandlerRef<?> redeploy(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseDevelopment$$anonfun$redeploy$1(this, id), 125);
  }

  public HandlerRef<?> version() {
    return Routes$.MODULE$.handlerRef(new ReverseDevelopment$$anonfun$version$1(this), 126);
  }
}
