package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Assets: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseAssets {

  public Call at(String file) {
    return Routes$.MODULE$.reverse(102, file);
  }
}
