/*
 * Returns a HandlerRef for each Activation action by pairing a new function object with its route
 * number, 59 to 64 in declaration order. None of these methods take arguments, so a returned
 * reference depends only on which method was called.
 */
package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Activation: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseActivation {

  public HandlerRef<?> index() {
    return Routes$.MODULE$.handlerRef(new ReverseActivation$$anonfun$index$6(this), 59);
  }

  public HandlerRef<?> activateOnline() {
    return Routes$.MODULE$.handlerRef(new ReverseActivation$$anonfun$activateOnline$1(this), 60);
  }

  public HandlerRef<?> offline() {
    return Routes$.MODULE$.handlerRef(new ReverseActivation$$anonfun$offline$1(this), 61);
  }

  public HandlerRef<?> activateOffline() {
    return Routes$.MODULE$.handlerRef(new ReverseActivation$$anonfun$activateOffline$1(this), 62);
  }

  /**
   * createAdmin uses route 63 and saveAdmin uses 64; they are separate routes, so a reference to
   * one never reaches the other.
   */
  public HandlerRef<?> createAdmin() {
    return Routes$.MODULE$.handlerRef(new ReverseActivation$$anonfun$createAdmin$1(this), 63);
  }

  public HandlerRef<?> saveAdmin() {
    return Routes$.MODULE$.handlerRef(new ReverseActivation$$anonfun$saveAdmin$1(this), 64);
  }
}
