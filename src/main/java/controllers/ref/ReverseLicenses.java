package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Licenses: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseLicenses {

  public HandlerRef<?> index() {
    return Routes$.MODULE$.handlerRef(new ReverseLicenses$$anonfun$index$1(this), 53);
  }

  public HandlerRef<?> upload() {
    return Routes$.MODULE$.handlerRef(new ReverseLicenses$$anonfun$upload$1(this), 54);
  }

  public HandlerRef<?> delete(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseLicenses$$anonfun$delete$1(this, id), 55);
  }
}
