package controllers.api.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of RestStatus: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseRestStatus {

  public HandlerRef<?> seats() {
    return Routes$.MODULE$.handlerRef(new ReverseRestStatus$$anonfun$seats$1(this), 103);
  }
}
