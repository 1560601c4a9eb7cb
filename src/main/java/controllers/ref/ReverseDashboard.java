package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Dashboard: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseDashboard {

  public HandlerRef<?> index() {
    return Routes$.MODULE$.handlerRef(new ReverseDashboard$$anonfun$index$8(this), 0);
  }
}
