/*
 * Holds one shared reverse router per API controller as static constants. They are created when
 * the class initialises and are reused for every lookup.
 */
package controllers.api;

public class routes {
  
  /**
   * These router types sit in this same package, unlike the javascript and ref variants.
   */
  public static final controllers.api.ReverseAdminCommands AdminCommands = new controllers.api.ReverseAdminCommands();
  public static final controllers.api.ReverseRestAccessTokens RestAccessTokens = new controllers.api.ReverseRestAccessTokens();
  public static final controllers.api.ReverseRestLeases RestLeases = new controllers.api.ReverseRestLeases();
  public static final controllers.api.ReverseRestRebels RestRebels = new controllers.api.ReverseRestRebels();
  public static final controllers.api.ReverseRestStatus RestStatus = new controllers.api.ReverseRestStatus();

}
