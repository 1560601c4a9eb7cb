package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of RebelUsers: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseRebelUsers {

  public Call users(String userView) {
    return Routes$.MODULE$.reverse(5, userView);
  }

  public String users$default$1() {
    return (String) Routes$.MODULE$.defaultValue(5, 0);
  }

  public Call blockUser(long userId, String view) {
    return Routes$.MODULE$.reverse(7, userId, view);
  }

  public Call unBlockUser(long userId, String view) {
    return Routes$.MODULE$.reverse(8, userId, view);
  }

  public Call groups() {
    return Routes$.MODULE$.reverse(12);
  }
}
