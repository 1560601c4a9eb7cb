package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Reports: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseReports {

  public Call roiCalculator() {
    return Routes$.MODULE$.reverse(96);
  }

  public Call save() {
    return Routes$.MODULE$.reverse(97);
  }
}
