package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Activation: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseActivation {

  public Call index() {
    return Routes$.MODULE$.reverse(59);
  }

  public Call activateOnline() {
    return Routes$.MODULE$.reverse(60);
  }

  public Call offline() {
    return Routes$.MODULE$.reverse(61);
  }

  public Call activateOffline() {
    return Routes$.MODULE$.reverse(62);
  }

  public Call createAdmin() {
    return Routes$.MODULE$.reverse(63);
  }

  public Call saveAdmin() {
    return Routes$.MODULE$.reverse(64);
  }
}
