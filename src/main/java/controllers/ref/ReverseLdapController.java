/*
 * Produces a HandlerRef for each LdapController action by pairing a new function object with a
 * route number from 13 to 21, in declaration order. Methods that take id pass that primitive long
 * to the wrapper, so the reference carries the value that was given at the call.
 */
package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of LdapController: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseLdapController {

  public HandlerRef<?> index() {
    return Routes$.MODULE$.handlerRef(new ReverseLdapController$$anonfun$index$4(this), 13);
  }

  public HandlerRef<?> newDomain() {
    return Routes$.MODULE$.handlerRef(new ReverseLdapController$$anonfun$newDomain$1(this), 14);
  }

  public HandlerRef<?> edit(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseLdapController$$anonfun$edit$2(this, id), 15);
  }

  public HandlerRef<?> delete(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseLdapController$$anonfun$delete$6(this, id), 16);
  }

  public HandlerRef<?> saveDomain() {
    return Routes$.MODULE$.handlerRef(new ReverseLdapController$$anonfun$saveDomain$1(this), 17);
  }

  public HandlerRef<?> testConnection() {
    return Routes$.MODULE$.handlerRef(new ReverseLdapController$$anonfun$testConnection$1(this), 18);
  }

  public HandlerRef<?> saveGroup() {
    return Routes$.MODULE$.handlerRef(new ReverseLdapController$$anonfun$saveGroup$1(this), 19);
  }

  /**
   * delete (16) and deleteGroup (20) both take a long id but lead to different routes, so calling
   * the wrong method sends the id to the other action.
   */
  public HandlerRef<?> deleteGroup(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseLdapController$$anonfun$deleteGroup$1(this, id), 20);
  }

  public HandlerRef<?> updateGroup(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseLdapController$$anonfun$updateGroup$1(this, id), 21);
  }
}
