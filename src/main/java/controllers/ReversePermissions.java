package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Permissions: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReversePermissions {

  public Call index() {
    return Routes$.MODULE$.reverse(47);
  }

  public Call create() {
    return Routes$.MODULE$.reverse(48);
  }

  public Call save() {
    return Routes$.MODULE$.reverse(49);
  }

  public Call ajaxUpdate(long id) {
    return Routes$.MODULE$.reverse(50, id);
  }

  public Call updatePermission() {
    return Routes$.MODULE$.reverse(51);
  }

  public Call delete(long id) {
    return Routes$.MODULE$.reverse(52, id);
  }
}
