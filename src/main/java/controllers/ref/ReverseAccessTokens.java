/*
 * Wraps each AccessTokens action as a HandlerRef by passing a new function object, built around
 * this and groupId where the action takes one, to Routes$.handlerRef along with the action's route
 * number. The numbers run from 66 to 72 in declaration order. Each call builds a fresh HandlerRef,
 * and nothing is cached.
 */
package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of AccessTokens: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseAccessTokens {

  public HandlerRef<?> save() {
    return Routes$.MODULE$.handlerRef(new ReverseAccessTokens$$anonfun$save$2(this), 66);
  }

  /**
   * groupId is a primitive long copied at the call, so it cannot be null, and later changes to the
   * caller's variable do not reach the reference.
   */
  public HandlerRef<?> ajaxUpdateName(long groupId) {
    return Routes$.MODULE$.handlerRef(new ReverseAccessTokens$$anonfun$ajaxUpdateName$1(this, groupId), 67);
  }

  public HandlerRef<?> ajaxUpdateSettings(long groupId) {
    return Routes$.MODULE$.handlerRef(new ReverseAccessTokens$$anonfun$ajaxUpdateSettings$1(this, groupId), 68);
  }

  public HandlerRef<?> ajaxIpRestrictionsPopup(long groupId) {
    return Routes$.MODULE$.handlerRef(new ReverseAccessTokens$$anonfun$ajaxIpRestrictionsPopup$1(this, groupId), 69);
  }

  public HandlerRef<?> sendToken() {
    return Routes$.MODULE$.handlerRef(new ReverseAccessTokens$$anonfun$sendToken$1(this), 70);
  }

  public HandlerRef<?> regenerate(long groupId) {
    return Routes$.MODULE$.handlerRef(new ReverseAccessTokens$$anonfun$regenerate$1(this, groupId), 71);
  }

  public HandlerRef<?> delete(long groupId) {
    return Routes$.MODULE$.handlerRef(new ReverseAccessTokens$$anonfun$delete$4(this, groupId), 72);
  }
}
