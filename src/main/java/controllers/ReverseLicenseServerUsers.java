package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of LicenseServerUsers: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseLicenseServerUsers {

  public Call index() {
    return Routes$.MODULE$.reverse(22);
  }

  public Call create() {
    return Routes$.MODULE$.reverse(23);
  }

  public Call edit(long id) {
    return Routes$.MODULE$.reverse(24, id);
  }

  public Call save() {
    return Routes$.MODULE$.reverse(25);
  }

  public Call update(long id) {
    return Routes$.MODULE$.reverse(26, id);
  }

  public Call delete(long id) {
    return Routes$.MODULE$.reverse(27, id);
  }

  public Call settings() {
    return Routes$.MODULE$.reverse(28);
  }

  public Call regenerateApiKey() {
    return Routes$.MODULE$.reverse(29);
  }

  public Call changePassword() {
    return Routes$.MODULE$.reverse(30);
  }

  public Call saveExpirationNotification() {
    return Routes$.MODULE$.reverse(31);
  }
}
