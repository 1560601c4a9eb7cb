package controllers.api;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of RestLeases: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseRestLeases {

  public Call list() {
    return Routes$.MODULE$.reverse(112);
  }

  public Call listActive() {
    return Routes$.MODULE$.reverse(113);
  }

  public Call status() {
    return Routes$.MODULE$.reverse(114);
  }

  public Call getById(long id) {
    return Routes$.MODULE$.reverse(115, id);
  }
}
