/*
 * Holds one JavaScript reverse router for each of five API controllers as static constants. Each
 * is created once, when this class is first initialised, and shared by every caller.
 */
package controllers.api;

public class routes$javascript {
    
    /**
     * Each field is named after its controller, so routes$javascript.RestLeases reaches the lease
     * router.
     */
    public static final controllers.api.javascript.ReverseAdminCommands AdminCommands = new controllers.api.javascript.ReverseAdminCommands();
    public static final controllers.api.javascript.ReverseRestAccessTokens RestAccessTokens = new controllers.api.javascript.ReverseRestAccessTokens();
    public static final controllers.api.javascript.ReverseRestLeases RestLeases = new controllers.api.javascript.ReverseRestLeases();
    public static final controllers.api.javascript.ReverseRestRebels RestRebels = new controllers.api.javascript.ReverseRestRebels();
    public static final controllers.api.javascript.ReverseRestStatus RestStatus = new controllers.api.javascript.ReverseRestStatus();
  
}
