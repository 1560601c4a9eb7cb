package controllers.api;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of AdminCommands: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseAdminCommands {

  public Call backupDatabase() {
    return Routes$.MODULE$.reverse(104);
  }
}
