/*
 * Finds the signed-in user by looking up the current Play request's username as an email address.
 */
package com.talnolio.ls.mail;

import models.LicenseServerUser;

import play.mvc.Controller;

public class CurrentUser {

  public static LicenseServerUser getCurrentUser() {
    final String email = Controller.request().username();
    return LicenseServerUser.findByEmail(email);
  }
}
