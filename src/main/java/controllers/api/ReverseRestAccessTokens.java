package controllers.api;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of RestAccessTokens: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseRestAccessTokens {

  public Call list() {
    return Routes$.MODULE$.reverse(105);
  }

  public Call getById(long id) {
    return Routes$.MODULE$.reverse(106, id);
  }
}
