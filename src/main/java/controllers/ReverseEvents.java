package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Events: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseEvents {

  public Call index(int page, String by, String order) {
    return Routes$.MODULE$.reverse(65, page, by, order);
  }

  public int index$default$1() {
    return (Integer) Routes$.MODULE$.defaultValue(65, 0);
  }

  public String index$default$2() {
    return (String) Routes$.MODULE$.defaultValue(65, 1);
  }

  public String index$default$3() {
    return (String) Routes$.MODULE$.defaultValue(65, 2);
  }
}
