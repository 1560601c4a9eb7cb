package controllers.api.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of RestRebels: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseRestRebels {

  public HandlerRef<?> list() {
    return Routes$.MODULE$.handlerRef(new ReverseRestRebels$$anonfun$list$3(this), 109);
  }

  public HandlerRef<?> status() {
    return Routes$.MODULE$.handlerRef(new ReverseRestRebels$$anonfun$status$2(this), 110);
  }

  public HandlerRef<?> getById(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseRestRebels$$anonfun$getById$3(this, id), 111);
  }
}
