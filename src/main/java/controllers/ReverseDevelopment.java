package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Development: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseDevelopment {

  public Call serverStatus() {
    return Routes$.MODULE$.reverse(122);
  }

  public Call identify() {
    return Routes$.MODULE$.reverse(123);
  }

  public Call statistics() {
    return Routes$.MODULE$.reverse(124);
  }

  public Call redeploy(long id) {
    return Routes$.MODULE$.reverse(125, id);
  }

  public Call version() {
    return Routes$.MODULE$.reverse(126);
  }
}
