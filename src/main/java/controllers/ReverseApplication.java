package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Application: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseApplication {

  public Call login() {
    return Routes$.MODULE$.reverse(1);
  }

  public Call authenticate() {
    return Routes$.MODULE$.reverse(2);
  }

  public Call logout() {
    return Routes$.MODULE$.reverse(3);
  }

  public Call shutdown() {
    return Routes$.MODULE$.reverse(4);
  }
}
