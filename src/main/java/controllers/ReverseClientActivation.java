package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of ClientActivation: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseClientActivation {

  public Call activate(String email, String expires) {
    return Routes$.MODULE$.reverse(9, email, expires);
  }

  public Call getState(String provider) {
    return Routes$.MODULE$.reverse(116, provider);
  }
}
