/*
 * Gives static access to one ref-package reverse router for each of five API controllers. Each is
 * built once at class initialisation and reused afterwards.
 */
package controllers.api;

public class routes$ref {
    
    /**
     * Field names match the controllers they point at.
     */
    public static final controllers.api.ref.ReverseAdminCommands AdminCommands = new controllers.api.ref.ReverseAdminCommands();
    public static final controllers.api.ref.ReverseRestAccessTokens RestAccessTokens = new controllers.api.ref.ReverseRestAccessTokens();
    public static final controllers.api.ref.ReverseRestLeases RestLeases = new controllers.api.ref.ReverseRestLeases();
    public static final controllers.api.ref.ReverseRestRebels RestRebels = new controllers.api.ref.ReverseRestRebels();
    public static final controllers.api.ref.ReverseRestStatus RestStatus = new controllers.api.ref.ReverseRestStatus();
  
}
