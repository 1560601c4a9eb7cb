/*
 * Builds a Play Call, an HTTP method plus URL, for each settings action by giving the shared
 * Routes$ singleton a fixed route number and any parameter values. The numbers run from 32 to 46
 * in declaration order, and each number has to keep matching the router's entry for its action.
 */
package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of SettingsController: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseSettingsController {

  public Call smtpIndex() {
    return Routes$.MODULE$.reverse(32);
  }

  public Call smtpSave() {
    return Routes$.MODULE$.reverse(33);
  }

  public Call smtpReset() {
    return Routes$.MODULE$.reverse(34);
  }

  public Call smtpTestConnection() {
    return Routes$.MODULE$.reverse(35);
  }

  public Call ztTestConnection() {
    return Routes$.MODULE$.reverse(36);
  }

  public Call ztServiceSelected() {
    return Routes$.MODULE$.reverse(37);
  }

  public Call ipRestrictionsIndex() {
    return Routes$.MODULE$.reverse(38);
  }

  public Call ipRestrictionsUpdate() {
    return Routes$.MODULE$.reverse(39);
  }

  /**
   * The arguments go to reverse in this order, so subnetMask fills the route's first parameter and
   * oldSubnetMask its second; swapping them at a call site gives a URL with the two masks the
   * wrong way round.
   */
  public Call ipRestrictionsEdit(String subnetMask, String oldSubnetMask) {
    return Routes$.MODULE$.reverse(40, subnetMask, oldSubnetMask);
  }

  public Call ipRestrictionsAdd() {
    return Routes$.MODULE$.reverse(41);
  }

  public Call ipRestrictionsDelete(String subnetMask) {
    return Routes$.MODULE$.reverse(42, subnetMask);
  }

  public Call miscSettingsIndex() {
    return Routes$.MODULE$.reverse(43);
  }

  public Call miscSettingsSave() {
    return Routes$.MODULE$.reverse(44);
  }

  public Call databaseBackup() {
    return Routes$.MODULE$.reverse(45);
  }

  public Call doDatabaseBackup() {
    return Routes$.MODULE$.reverse(46);
  }
}
