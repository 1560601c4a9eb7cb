/*
 * Builds a HandlerRef for each Permissions action from a new function object and a route number,
 * 47 to 52 in declaration order. These match the numbers that the URL router
 * controllers.ReversePermissions uses for the same methods.
 */
package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Permissions: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReversePermissions {

  public HandlerRef<?> index() {
    return Routes$.MODULE$.handlerRef(new ReversePermissions$$anonfun$index$3(this), 47);
  }

  public HandlerRef<?> create() {
    return Routes$.MODULE$.handlerRef(new ReversePermissions$$anonfun$create$3(this), 48);
  }

  public HandlerRef<?> save() {
    return Routes$.MODULE$.handlerRef(new ReversePermissions$$anonfun$save$3(this), 49);
  }

  /**
   * ajaxUpdate (50) and delete (52) pass id to the wrapper, while updatePermission (51) takes no
   * id at all.
   */
  public HandlerRef<?> ajaxUpdate(long id) {
    return Routes$.MODULE$.handlerRef(new ReversePermissions$$anonfun$ajaxUpdate$1(this, id), 50);
  }

  public HandlerRef<?> updatePermission() {
    return Routes$.MODULE$.handlerRef(new ReversePermissions$$anonfun$updatePermission$1(this), 51);
  }

  public HandlerRef<?> delete(long id) {
    return Routes$.MODULE$.handlerRef(new ReversePermissions$$anonfun$delete$5(this, id), 52);
  }
}
