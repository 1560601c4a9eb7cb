package controllers.api.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of AdminCommands: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseAdminCommands {

  public HandlerRef<?> backupDatabase() {
    return Routes$.MODULE$.handlerRef(new ReverseAdminCommands$$anonfun$backupDatabase$1(this), 104);
  }
}
