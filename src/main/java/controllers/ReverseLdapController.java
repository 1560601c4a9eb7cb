package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of LdapController: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseLdapController {

  public Call index() {
    return Routes$.MODULE$.reverse(13);
  }

  public Call newDomain() {
    return Routes$.MODULE$.reverse(14);
  }

  public Call edit(long id) {
    return Routes$.MODULE$.reverse(15, id);
  }

  public Call delete(long id) {
    return Routes$.MODULE$.reverse(16, id);
  }

  public Call saveDomain() {
    return Routes$.MODULE$.reverse(17);
  }

  public Call testConnection() {
    return Routes$.MODULE$.reverse(18);
  }

  public Call saveGroup() {
    return Routes$.MODULE$.reverse(19);
  }

  public Call deleteGroup(long id) {
    return Routes$.MODULE$.reverse(20, id);
  }

  public Call updateGroup(long id) {
    return Routes$.MODULE$.reverse(21, id);
  }
}
