package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of AccessTokens: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseAccessTokens {

  public Call save() {
    return Routes$.MODULE$.reverse(66);
  }

  public Call ajaxUpdateName(long groupId) {
    return Routes$.MODULE$.reverse(67, groupId);
  }

  public Call ajaxUpdateSettings(long groupId) {
    return Routes$.MODULE$.reverse(68, groupId);
  }

  public Call ajaxIpRestrictionsPopup(long groupId) {
    return Routes$.MODULE$.reverse(69, groupId);
  }

  public Call sendToken() {
    return Routes$.MODULE$.reverse(70);
  }

  public Call regenerate(long groupId) {
    return Routes$.MODULE$.reverse(71, groupId);
  }

  public Call delete(long groupId) {
    return Routes$.MODULE$.reverse(72, groupId);
  }
}
