/*
 * Holds one shared instance of each of eighteen reverse-router classes, arranged in three parallel
 * sets. The top level uses classes from this package, the nested javascript class uses
 * controllers.javascript, and the nested ref class uses controllers.ref. Each set names the same
 * eighteen entries in the same order, so one controller is reached as routes.X,
 * routes.javascript.X or routes.ref.X. Every field is public static final, so all callers share
 * the instance created when its holding class is initialized. The class has no methods and no
 * state beyond these references.
 */
package controllers;

/**
 * The top-level fields are created when routes is first initialized. That does not create the
 * nested sets, because Java initializes a static nested class separately, on its own first use.
 */
public class routes {
  
  /**
   * Each field's name matches its type's suffix. A field added to only one of the three sets
   * leaves the other two without that name, which breaks the parallel lookup described above.
   */
  public static final controllers.ReverseAssets Assets = new controllers.ReverseAssets();
  public static final controllers.ReverseLicenses Licenses = new controllers.ReverseLicenses();
  public static final controllers.ReverseLicenseServerUsers LicenseServerUsers = new controllers.ReverseLicenseServerUsers();
  public static final controllers.ReverseLeases Leases = new controllers.ReverseLeases();
  public static final controllers.ReverseAccessTokens AccessTokens = new controllers.ReverseAccessTokens();
  public static final controllers.ReversePermissions Permissions = new controllers.ReversePermissions();
  public static final controllers.ReverseSettingsController SettingsController = new controllers.ReverseSettingsController();
  public static final controllers.ReverseClientActivation ClientActivation = new controllers.ReverseClientActivation();
  public static final controllers.ReverseLdapController LdapController = new controllers.ReverseLdapController();
  public static final controllers.ReverseReports Reports = new controllers.ReverseReports();
  public static final controllers.ReverseEvents Events = new controllers.ReverseEvents();
  public static final controllers.ReverseApplication Application = new controllers.ReverseApplication();
  public static final controllers.ReverseActivation Activation = new controllers.ReverseActivation();
  public static final controllers.ReverseTickets Tickets = new controllers.ReverseTickets();
  public static final controllers.ReverseDevelopment Development = new controllers.ReverseDevelopment();
  public static final controllers.ReverseCharts Charts = new controllers.ReverseCharts();
  public static final controllers.ReverseRebelUsers RebelUsers = new controllers.ReverseRebelUsers();
  /**
   * Last entry of the top-level set; the two nested sets end with the same name, in the same
   * position.
   */
  public static final controllers.ReverseDashboard Dashboard = new controllers.ReverseDashboard();

  /**
   * Instances here are created only when routes.javascript is first touched. Its field names
   * repeat the top-level ones, but their types come from controllers.javascript, so routes.Assets
   * and routes.javascript.Assets are different objects of different classes.
   */
  public static class javascript {
    
    /**
     * Because each field is a single static final instance, every caller in the process receives
     * the same object, and the reference cannot be reassigned.
     */
    public static final controllers.javascript.ReverseAssets Assets = new controllers.javascript.ReverseAssets();
    public static final controllers.javascript.ReverseLicenses Licenses = new controllers.javascript.ReverseLicenses();
    public static final controllers.javascript.ReverseLicenseServerUsers LicenseServerUsers = new controllers.javascript.ReverseLicenseServerUsers();
    public static final controllers.javascript.ReverseLeases Leases = new controllers.javascript.ReverseLeases();
    public static final controllers.javascript.ReverseAccessTokens AccessTokens = new controllers.javascript.ReverseAccessTokens();
    public static final controllers.javascript.ReversePermissions Permissions = new controllers.javascript.ReversePermissions();
    public static final controllers.javascript.ReverseSettingsController SettingsController = new controllers.javascript.ReverseSettingsController();
    public static final controllers.javascript.ReverseClientActivation ClientActivation = new controllers.javascript.ReverseClientActivation();
    public static final controllers.javascript.ReverseLdapController LdapController = new controllers.javascript.ReverseLdapController();
    public static final controllers.javascript.ReverseReports Reports = new controllers.javascript.ReverseReports();
    public static final controllers.javascript.ReverseEvents Events = new controllers.javascript.ReverseEvents();
    public static final controllers.javascript.ReverseApplication Application = new controllers.javascript.ReverseApplication();
    public static final controllers.javascript.ReverseActivation Activation = new controllers.javascript.ReverseActivation();
    public static final controllers.javascript.ReverseTickets Tickets = new controllers.javascript.ReverseTickets();
    public static final controllers.javascript.ReverseDevelopment Development = new controllers.javascript.ReverseDevelopment();
    public static final controllers.javascript.ReverseCharts Charts = new controllers.javascript.ReverseCharts();
    public static final controllers.javascript.ReverseRebelUsers RebelUsers = new controllers.javascript.ReverseRebelUsers();
    public static final controllers.javascript.ReverseDashboard Dashboard = new controllers.javascript.ReverseDashboard();

  }

  /**
   * Instances here are created only when routes.ref is first touched. Its names again repeat the
   * top-level ones, but their types come from controllers.ref, so routes.ref.Assets is a separate
   * object from both routes.Assets and routes.javascript.Assets.
   */
  public static class ref {
    
    /**
     * As in the other two sets, each entry is one shared, final instance created during this
     * nested class's initialization.
     */
    public static final controllers.ref.ReverseAssets Assets = new controllers.ref.ReverseAssets();
    public static final controllers.ref.ReverseLicenses Licenses = new controllers.ref.ReverseLicenses();
    public static final controllers.ref.ReverseLicenseServerUsers LicenseServerUsers = new controllers.ref.ReverseLicenseServerUsers();
    public static final controllers.ref.ReverseLeases Leases = new controllers.ref.ReverseLeases();
    public static final controllers.ref.ReverseAccessTokens AccessTokens = new controllers.ref.ReverseAccessTokens();
    public static final controllers.ref.ReversePermissions Permissions = new controllers.ref.ReversePermissions();
    public static final controllers.ref.ReverseSettingsController SettingsController = new controllers.ref.ReverseSettingsController();
    public static final controllers.ref.ReverseClientActivation ClientActivation = new controllers.ref.ReverseClientActivation();
    public static final controllers.ref.ReverseLdapController LdapController = new controllers.ref.ReverseLdapController();
    public static final controllers.ref.ReverseReports Reports = new controllers.ref.ReverseReports();
    public static final controllers.ref.ReverseEvents Events = new controllers.ref.ReverseEvents();
    public static final controllers.ref.ReverseApplication Application = new controllers.ref.ReverseApplication();
    public static final controllers.ref.ReverseActivation Activation = new controllers.ref.ReverseActivation();
    public static final controllers.ref.ReverseTickets Tickets = new controllers.ref.ReverseTickets();
    public static final controllers.ref.ReverseDevelopment Development = new controllers.ref.ReverseDevelopment();
    public static final controllers.ref.ReverseCharts Charts = new controllers.ref.ReverseCharts();
    public static final controllers.ref.ReverseRebelUsers RebelUsers = new controllers.ref.ReverseRebelUsers();
    public static final controllers.ref.ReverseDashboard Dashboard = new controllers.ref.ReverseDashboard();

  }

}
