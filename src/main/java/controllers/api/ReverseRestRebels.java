package controllers.api;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of RestRebels: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseRestRebels {

  public Call list() {
    return Routes$.MODULE$.reverse(109);
  }

  public Call status() {
    return Routes$.MODULE$.reverse(110);
  }

  public Call getById(long id) {
    return Routes$.MODULE$.reverse(111, id);
  }
}
