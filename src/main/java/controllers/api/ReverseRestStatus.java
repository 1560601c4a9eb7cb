package controllers.api;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of RestStatus: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseRestStatus {

  public Call seats() {
    return Routes$.MODULE$.reverse(103);
  }
}
