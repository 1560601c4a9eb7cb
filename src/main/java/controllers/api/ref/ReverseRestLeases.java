package controllers.api.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of RestLeases: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseRestLeases {

  public HandlerRef<?> list() {
    return Routes$.MODULE$.handlerRef(new ReverseRestLeases$$anonfun$list$2(this), 112);
  }

  public HandlerRef<?> listActive() {
    return Routes$.MODULE$.handlerRef(new ReverseRestLeases$$anonfun$listActive$1(this), 113);
  }

  public HandlerRef<?> status() {
    return Routes$.MODULE$.handlerRef(new ReverseRestLeases$$anonfun$status$1(this), 114);
  }

  public HandlerRef<?> getById(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseRestLeases$$anonfun$getById$2(this, id), 115);
  }
}
