package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Licenses: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseLicenses {

  public Call index() {
    return Routes$.MODULE$.reverse(53);
  }

  public Call upload() {
    return Routes$.MODULE$.reverse(54);
  }

  public Call delete(long id) {
    return Routes$.MODULE$.reverse(55, id);
  }
}
