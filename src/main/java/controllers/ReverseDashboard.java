package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Dashboard: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseDashboard {

  public Call index() {
    return Routes$.MODULE$.reverse(0);
  }
}
