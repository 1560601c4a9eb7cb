package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Events: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseEvents {

  public HandlerRef<?> index(int page, String by, String order) {
    return Routes$.MODULE$.handlerRef(new ReverseEvents$$anonfun$index$5(this, page, by, order), 65);
  }
}
