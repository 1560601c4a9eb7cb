package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Assets: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseAssets {

  public HandlerRef<?> at(String path, String file) {
    return Routes$.MODULE$.handlerRef(new ReverseAssets$$anonfun$at$1(this, path, file), 102);
  }
}
