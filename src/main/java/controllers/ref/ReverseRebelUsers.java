package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of RebelUsers: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseRebelUsers {

  public HandlerRef<?> users(String userView) {
    return Routes$.MODULE$.handlerRef(new ReverseRebelUsers$$anonfun$users$1(this, userView), 5);
  }

  public HandlerRef<?> blockUser(long userId, String view) {
    return Routes$.MODULE$.handlerRef(new ReverseRebelUsers$$anonfun$blockUser$1(this, userId, view), 7);
  }

  public HandlerRef<?> unBlockUser(long userId, String view) {
    return Routes$.MODULE$.handlerRef(new ReverseRebelUsers$$anonfun$unBlockUser$1(this, userId, view), 8);
  }

  public HandlerRef<?> groups() {
    return Routes$.MODULE$.handlerRef(new ReverseRebelUsers$$anonfun$groups$1(this), 12);
  }
}
