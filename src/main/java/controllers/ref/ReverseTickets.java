package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Tickets: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseTickets {

  public HandlerRef<?> index() {
    return Routes$.MODULE$.handlerRef(new ReverseTickets$$anonfun$index$7(this), 56);
  }

  public HandlerRef<?> submit() {
    return Routes$.MODULE$.handlerRef(new ReverseTickets$$anonfun$submit$1(this), 57);
  }

  public HandlerRef<?> serveFile(String fileName) {
    return Routes$.MODULE$.handlerRef(new ReverseTickets$$anonfun$serveFile$1(this, fileName), 58);
  }
}
