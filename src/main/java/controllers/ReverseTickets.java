package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Tickets: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseTickets {

  public Call index() {
    return Routes$.MODULE$.reverse(56);
  }

  public Call submit() {
    return Routes$.MODULE$.reverse(57);
  }

  public Call serveFile(String fileName) {
    return Routes$.MODULE$.reverse(58, fileName);
  }
}
