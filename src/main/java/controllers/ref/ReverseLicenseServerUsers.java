/*
 * Maps each LicenseServerUsers action to a HandlerRef built from a new function object and a route
 * number from 22 to 31. The same numbers appear in the URL router
 * controllers.ReverseLicenseServerUsers, with index at 22 and saveExpirationNotification at 31.
 * One number therefore stands for one action in both the URL and the reference.
 */
package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of LicenseServerUsers: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseLicenseServerUsers {

  public HandlerRef<?> index() {
    return Routes$.MODULE$.handlerRef(new ReverseLicenseServerUsers$$anonfun$index$2(this), 22);
  }

  public HandlerRef<?> create() {
    return Routes$.MODULE$.handlerRef(new ReverseLicenseServerUsers$$anonfun$create$1(this), 23);
  }

  /**
   * edit (24), update (26) and delete (27) pass id as a long. The other methods take no argument,
   * so each call to one of them produces a reference to the same route.
   */
  public HandlerRef<?> edit(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseLicenseServerUsers$$anonfun$edit$1(this, id), 24);
  }

  public HandlerRef<?> save() {
    return Routes$.MODULE$.handlerRef(new ReverseLicenseServerUsers$$anonfun$save$1(this), 25);
  }

  public HandlerRef<?> update(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseLicenseServerUsers$$anonfun$update$1(this, id), 26);
  }

  public HandlerRef<?> delete(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseLicenseServerUsers$$anonfun$delete$2(this, id), 27);
  }

  public HandlerRef<?> settings() {
    return Routes$.MODULE$.handlerRef(new ReverseLicenseServerUsers$$anonfun$settings$1(this), 28);
  }

  public HandlerRef<?> regenerateApiKey() {
    return Routes$.MODULE$.handlerRef(new ReverseLicenseServerUsers$$anonfun$regenerateApiKey$1(this), 29);
  }

  public HandlerRef<?> changePassword() {
    return Routes$.MODULE$.handlerRef(new ReverseLicenseServerUsers$$anonfun$changePassword$1(this), 30);
  }

  public HandlerRef<?> saveExpirationNotification() {
    return Routes$.MODULE$.handlerRef(new ReverseLicenseServerUsers$$anonfun$saveExpirationNotification$1(this), 31);
  }
}
