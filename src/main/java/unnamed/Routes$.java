/*
 * Defines the application's URL routes as one string table and derives everything Play's router
 * needs from it at run time. route matches a request by turning each row's path into a Play
 * PathPattern under the current prefix. params then binds each parameter from the path, the query
 * string or a fixed value. documentation, reverse, defaultValue and handlerDef read the same rows.
 * Invokers are built on demand and cached per row, and setPrefix drops both caches because every
 * pattern and handler path embeds the prefix. badRequest, handlerFor, fakeValue, createInvoker and
 * the call overloads forward to Play's Router.Routes trait implementation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;
import play.api.mvc.Call;
import play.api.mvc.Handler;
import play.api.mvc.HandlerRef;
import play.api.mvc.PathBindable;
import play.api.mvc.QueryStringBindable;
import play.api.mvc.QueryStringBindable$;
import play.api.mvc.RequestHeader;
import play.core.DynamicPart;
import play.core.PathPart;
import play.core.PathPattern;
import play.core.Router;
import play.core.Router$;
import play.core.StaticPart;
import play.mvc.Result;

import scala.Function0;
import scala.None$;
import scala.Option;
import scala.PartialFunction;
import scala.Some;
import scala.Tuple3;
import scala.collection.JavaConversions;
import scala.collection.Seq;
import scala.collection.immutable.List$;
import scala.collection.immutable.Nil$;
import scala.runtime.AbstractFunction0;
import scala.util.Either;
import scala.util.Right;

/**
 * The router object Play loads through application.router. One table holds every route; the
 * partial function, the invokers, the documentation and the reverse routers all read it, so a
 * path is written once.
 */
public final class Routes$ implements Router.Routes {

  /**
   * One row per route in match order; the row index is the route number N of the invoker
   * accessors. Columns: verb, path under the prefix (":name" binds one segment, "*name" the rest
   * of the path), controller, method, then one entry per method parameter as "type name", with
   * "?= value" for a route default or "= value" for a fixed value. A parameter that is not in the
   * path is read from the query string.
   */
  private static final String[][] ROUTES = {
    /*   0 */ {"GET",  "",                                             "controllers.Dashboard", "index"},
    /*   1 */ {"GET",  "login",                                        "controllers.Application", "login"},
    /*   2 */ {"POST", "authenticate",                                 "controllers.Application", "authenticate"},
    /*   3 */ {"GET",  "logout",                                       "controllers.Application", "logout"},
    /*   4 */ {"GET",  "shutdown",                                     "controllers.Application", "shutdown"},
    /*   5 */ {"GET",  "rebel-users/users",                            "controllers.RebelUsers", "users", "String userView ?= "},
    /*   6 */ {"GET",  "rebel-users/users/:userView",                  "controllers.RebelUsers", "users", "String userView"},
    /*   7 */ {"POST", "rebel-users/block-user/:userId",               "controllers.RebelUsers", "blockUser", "long userId", "String view"},
    /*   8 */ {"POST", "rebel-users/un-block-user/:userId",            "controllers.RebelUsers", "unBlockUser", "long userId", "String view"},
    /*   9 */ {"GET",  "client-activation/activate/:email/:expires",   "controllers.ClientActivation", "activate", "String email", "String expires"},
    /*  10 */ {"GET",  "client-activation/activate",                   "controllers.ClientActivation", "activate", "String email", "String expires"},
    /*  11 */ {"GET",  "client-activation/:email/:expires/activate",   "controllers.ClientActivation", "activate", "String email", "String expires"},
    /*  12 */ {"GET",  "rebel-users/groups",                           "controllers.RebelUsers", "groups"},
    /*  13 */ {"GET",  "ldap",                                         "controllers.LdapController", "index"},
    /*  14 */ {"GET",  "ldap/new-domain",                              "controllers.LdapController", "newDomain"},
    /*  15 */ {"GET",  "ldap/edit/:id",                                "controllers.LdapController", "edit", "Long id"},
    /*  16 */ {"POST", "ldap/delete/:id",                              "controllers.LdapController", "delete", "Long id"},
    /*  17 */ {"POST", "ldap/save-domain",                             "controllers.LdapController", "saveDomain"},
    /*  18 */ {"POST", "ldap/test-connection",                         "controllers.LdapController", "testConnection"},
    /*  19 */ {"POST", "ldap/save-group",                              "controllers.LdapController", "saveGroup"},
    /*  20 */ {"POST", "ldap/delete-group/:id",                        "controllers.LdapController", "deleteGroup", "Long id"},
    /*  21 */ {"POST", "ldap/update-group/:id",                        "controllers.LdapController", "updateGroup", "Long id"},
    /*  22 */ {"GET",  "license-server-users",                         "controllers.LicenseServerUsers", "index"},
    /*  23 */ {"GET",  "license-server-users/create",                  "controllers.LicenseServerUsers", "create"},
    /*  24 */ {"GET",  "license-server-users/edit/:id",                "controllers.LicenseServerUsers", "edit", "Long id"},
    /*  25 */ {"POST", "license-server-users/save",                    "controllers.LicenseServerUsers", "save"},
    /*  26 */ {"POST", "license-server-users/update/:id",              "controllers.LicenseServerUsers", "update", "Long id"},
    /*  27 */ {"POST", "license-server-users/delete/:id",              "controllers.LicenseServerUsers", "delete", "Long id"},
    /*  28 */ {"GET",  "license-server-users/settings",                "controllers.LicenseServerUsers", "settings"},
    /*  29 */ {"POST", "license-server-users/regenerate-api-key",      "controllers.LicenseServerUsers", "regenerateApiKey"},
    /*  30 */ {"POST", "license-server-users/change-password",         "controllers.LicenseServerUsers", "changePassword"},
    /*  31 */ {"POST", "license-server-users/save-expiration-notification", "controllers.LicenseServerUsers", "saveExpirationNotification"},
    /*  32 */ {"GET",  "settings/smtp",                                "controllers.SettingsController", "smtpIndex"},
    /*  33 */ {"POST", "settings/smtp-save",                           "controllers.SettingsController", "smtpSave"},
    /*  34 */ {"GET",  "settings/smtp-reset",                          "controllers.SettingsController", "smtpReset"},
    /*  35 */ {"POST", "settings/smtp-test-connection",                "controllers.SettingsController", "smtpTestConnection"},
    /*  36 */ {"GET",  "settings/zt-test-connection",                  "controllers.SettingsController", "ztTestConnection"},
    /*  37 */ {"GET",  "settings/zt-service-selected",                 "controllers.SettingsController", "ztServiceSelected"},
    /*  38 */ {"GET",  "settings/ip-restrictions",                     "controllers.SettingsController", "ipRestrictionsIndex"},
    /*  39 */ {"POST", "settings/ip-restrictions-update",              "controllers.SettingsController", "ipRestrictionsUpdate"},
    /*  40 */ {"GET",  "settings/ip-restrictions-edit",                "controllers.SettingsController", "ipRestrictionsEdit", "String subnetMask", "String oldSubnetMask"},
    /*  41 */ {"GET",  "settings/ip-restrictions-add",                 "controllers.SettingsController", "ipRestrictionsAdd"},
    /*  42 */ {"POST", "settings/ip-restrictions-delete",              "controllers.SettingsController", "ipRestrictionsDelete", "String subnetMask"},
    /*  43 */ {"GET",  "settings/misc-settings",                       "controllers.SettingsController", "miscSettingsIndex"},
    /*  44 */ {"POST", "settings/misc-settings-save",                  "controllers.SettingsController", "miscSettingsSave"},
    /*  45 */ {"GET",  "settings/database-backup",                     "controllers.SettingsController", "databaseBackup"},
    /*  46 */ {"GET",  "settings/do-database-backup",                  "controllers.SettingsController", "doDatabaseBackup"},
    /*  47 */ {"GET",  "permissions",                                  "controllers.Permissions", "index"},
    /*  48 */ {"GET",  "permissions/create",                           "controllers.Permissions", "create"},
    /*  49 */ {"POST", "permissions/save",                             "controllers.Permissions", "save"},
    /*  50 */ {"POST", "permissions/ajax-update/:id",                  "controllers.Permissions", "ajaxUpdate", "Long id"},
    /*  51 */ {"POST", "permissions/update-permission",                "controllers.Permissions", "updatePermission"},
    /*  52 */ {"POST", "permissions/delete/:id",                       "controllers.Permissions", "delete", "Long id"},
    /*  53 */ {"GET",  "licenses",                                     "controllers.Licenses", "index"},
    /*  54 */ {"POST", "licenses/upload",                              "controllers.Licenses", "upload"},
    /*  55 */ {"POST", "licenses/delete/:id",                          "controllers.Licenses", "delete", "Long id"},
    /*  56 */ {"GET",  "tickets",                                      "controllers.Tickets", "index"},
    /*  57 */ {"POST", "tickets/submit",                               "controllers.Tickets", "submit"},
    /*  58 */ {"GET",  "tickets/serve-file/:fileName",                 "controllers.Tickets", "serveFile", "String fileName"},
    // The online form posts back to its own path: the relative "./activation/offline" link in
    // the messages it shows must resolve from there.
    /*  59 */ {"GET",  "activation",                                   "controllers.Activation", "index"},
    /*  60 */ {"POST", "activation",                                   "controllers.Activation", "activateOnline"},
    /*  61 */ {"GET",  "activation/offline",                           "controllers.Activation", "offline"},
    /*  62 */ {"POST", "activation/activate-offline",                  "controllers.Activation", "activateOffline"},
    /*  63 */ {"GET",  "activation/create-admin",                      "controllers.Activation", "createAdmin"},
    /*  64 */ {"POST", "activation/save-admin",                        "controllers.Activation", "saveAdmin"},
    /*  65 */ {"GET",  "events",                                       "controllers.Events", "index", "int page ?= 0", "String by ?= created_at", "String order ?= desc"},
    /*  66 */ {"POST", "access-tokens/save",                           "controllers.AccessTokens", "save"},
    /*  67 */ {"POST", "access-tokens/ajax-update-name/:groupId",      "controllers.AccessTokens", "ajaxUpdateName", "Long groupId"},
    /*  68 */ {"POST", "access-tokens/ajax-update-settings/:groupId",  "controllers.AccessTokens", "ajaxUpdateSettings", "Long groupId"},
    /*  69 */ {"GET",  "access-tokens/ajax-ip-restrictions-popup/:groupId", "controllers.AccessTokens", "ajaxIpRestrictionsPopup", "Long groupId"},
    /*  70 */ {"POST", "access-tokens/send-token",                     "controllers.AccessTokens", "sendToken"},
    /*  71 */ {"POST", "access-tokens/regenerate/:groupId",            "controllers.AccessTokens", "regenerate", "Long groupId"},
    /*  72 */ {"POST", "access-tokens/delete/:groupId",                "controllers.AccessTokens", "delete", "Long groupId"},
    // Client calls: the same set under each of the two client prefixes. Global exempts both from
    // the error page, but only this first prefix (routes 73 to 80, beside /api/) from the IP
    // filter; routes 81 to 88 stay under it. Every call posts its credentials as form fields.
    /*  73 */ {"POST", "jrebel/leases/all",                            "controllers.Leases", "all"},
    /*  74 */ {"POST", "jrebel/leases/create",                         "controllers.Leases", "create"},
    /*  75 */ {"POST", "jrebel/leases/reserve-managed-seat",           "controllers.Leases", "reserveManagedSeat"},
    /*  76 */ {"POST", "jrebel/leases/update/:leaseId",                "controllers.Leases", "update", "Long leaseId"},
    /*  77 */ {"POST", "jrebel/leases/delete/:id",                     "controllers.Leases", "delete", "Long id"},
    /*  78 */ {"POST", "jrebel/leases/submit-statistics",              "controllers.Leases", "submitStatistics"},
    /*  79 */ {"POST", "jrebel/leases/validate-connection",            "controllers.Leases", "validateConnection"},
    /*  80 */ {"POST", "jrebel/leases/license-status",                 "controllers.Leases", "licenseStatus"},
    /*  81 */ {"POST", "agent/leases/all",                             "controllers.Leases", "all"},
    /*  82 */ {"POST", "agent/leases/create",                          "controllers.Leases", "create"},
    /*  83 */ {"POST", "agent/leases/reserve-managed-seat",            "controllers.Leases", "reserveManagedSeat"},
    /*  84 */ {"POST", "agent/leases/update/:leaseId",                 "controllers.Leases", "update", "Long leaseId"},
    /*  85 */ {"POST", "agent/leases/delete/:id",                      "controllers.Leases", "delete", "Long id"},
    /*  86 */ {"POST", "agent/leases/submit-statistics",               "controllers.Leases", "submitStatistics"},
    /*  87 */ {"POST", "agent/leases/validate-connection",             "controllers.Leases", "validateConnection"},
    /*  88 */ {"POST", "agent/leases/license-status",                  "controllers.Leases", "licenseStatus"},
    /*  89 */ {"POST", "leases/on-reactivate",                         "controllers.Leases", "onReactivate"},
    /*  90 */ {"GET",  "charts/usage-history/:suppliedProductName",    "controllers.Charts", "usageHistory", "String suppliedProductName"},
    /*  91 */ {"GET",  "charts/usage-history",                         "controllers.Charts", "usageHistory", "String suppliedProductName"},
    /*  92 */ {"GET",  "charts/:suppliedProductName/usage-history",    "controllers.Charts", "usageHistory", "String suppliedProductName"},
    /*  93 */ {"GET",  "charts/time-saved/:suppliedProductName",       "controllers.Charts", "timeSaved", "String suppliedProductName"},
    /*  94 */ {"GET",  "charts/time-saved",                            "controllers.Charts", "timeSaved", "String suppliedProductName"},
    /*  95 */ {"GET",  "charts/:suppliedProductName/time-saved",       "controllers.Charts", "timeSaved", "String suppliedProductName"},
    /*  96 */ {"GET",  "reports/roi-calculator",                       "controllers.Reports", "roiCalculator"},
    /*  97 */ {"POST", "reports/save",                                 "controllers.Reports", "save"},
    /*  98 */ {"GET",  "charts/get-seats-in-use-series",               "controllers.Charts", "getSeatsInUseSeries"},
    /*  99 */ {"GET",  "charts/get-time-saved-series",                 "controllers.Charts", "getTimeSavedSeries"},
    /* 100 */ {"GET",  "charts/get-time-saved-series-csv",             "controllers.Charts", "getTimeSavedSeriesCSV"},
    /* 101 */ {"GET",  "charts/get-seats-in-use-series-csv",           "controllers.Charts", "getSeatsInUseSeriesCSV"},
    /* 102 */ {"GET",  "assets/*file",                                 "controllers.Assets", "at", "String path = /public", "String file"},
    /* 103 */ {"GET",  "api/status/seats",                             "controllers.api.RestStatus", "seats"},
    /* 104 */ {"POST", "api/admin/backup-database",                    "controllers.api.AdminCommands", "backupDatabase"},
    /* 105 */ {"GET",  "api/groups",                                   "controllers.api.RestAccessTokens", "list"},
    /* 106 */ {"GET",  "api/groups/:id",                               "controllers.api.RestAccessTokens", "getById", "Long id"},
    /* 107 */ {"GET",  "api/access-tokens",                            "controllers.api.RestAccessTokens", "list"},
    /* 108 */ {"GET",  "api/access-tokens/:id",                        "controllers.api.RestAccessTokens", "getById", "Long id"},
    /* 109 */ {"GET",  "api/rebels",                                   "controllers.api.RestRebels", "list"},
    /* 110 */ {"GET",  "api/rebels/status",                            "controllers.api.RestRebels", "status"},
    /* 111 */ {"GET",  "api/rebels/:id",                               "controllers.api.RestRebels", "getById", "Long id"},
    /* 112 */ {"GET",  "api/leases",                                   "controllers.api.RestLeases", "list"},
    /* 113 */ {"GET",  "api/leases/active",                            "controllers.api.RestLeases", "listActive"},
    /* 114 */ {"GET",  "api/leases/status",                            "controllers.api.RestLeases", "status"},
    /* 115 */ {"GET",  "api/leases/:id",                               "controllers.api.RestLeases", "getById", "Long id"},
    /* 116 */ {"GET",  "client-activation/get-state/:provider",        "controllers.ClientActivation", "getState", "String provider"},
    /* 117 */ {"GET",  "charts/exec-redeploys-sampler",                "controllers.Charts", "execRedeploysSampler"},
    /* 118 */ {"GET",  "charts/exec-seats-sampler",                    "controllers.Charts", "execSeatsSampler"},
    /* 119 */ {"GET",  "charts/exec-sample-aggreagtor",                "controllers.Charts", "execSampleAggreagtor"},
    /* 120 */ {"GET",  "charts/exec-license-invalidator",              "controllers.Charts", "execLicenseInvalidator"},
    /* 121 */ {"GET",  "charts/exec-data-purger",                      "controllers.Charts", "execDataPurger"},
    /* 122 */ {"GET",  "d3v3l0pment/server-status",                    "controllers.Development", "serverStatus"},
    /* 123 */ {"GET",  "d3v3l0pment/identify",                         "controllers.Development", "identify"},
    /* 124 */ {"GET",  "d3v3l0pment/statistics",                       "controllers.Development", "statistics"},
    /* 125 */ {"GET",  "d3v3l0pment/redeploy/:id",                     "controllers.Development", "redeploy", "Long id"},
    /* 126 */ {"GET",  "d3v3l0pment/version",                          "controllers.Development", "version"},
  };

  /**
   * Splits a parameter column into four groups: the type, the name, the mark "?=" or "=", and the
   * value after one optional space. "int page ?= 0" gives int, page, ?= and 0. "String path =
   * /public" gives String, path, = and /public. "long userId" leaves groups 3 and 4 null. A mark
   * followed only by a space, as in row 5, gives an empty value.
   */
  private static final Pattern PARAM = Pattern.compile("(\\S+) (\\w+)(?: (\\?=|=) ?(.*))?");

  /**
   * Fake call for the invokers that have no fake-call function of their own; like those it is
   * never run, and running it fails the same way.
   */
  private static final Function0<Object> FAKE_CALL = new AbstractFunction0<Object>() {
    @Override
    public Object apply() {
      // MODULE$ is read only when apply runs, so this field may be initialized before MODULE$
      // below.
      return MODULE$.fakeValue();
    }
  };

  /**
   * Static fields initialize in order. ROUTES must already be set here, because constructing the
   * instance sizes invokerCache from ROUTES.length. BINDABLE_STRING, declared further down, is
   * still null while this constructor runs, so nothing the constructor calls may reach
   * queryBinder.
   */
  public static final Routes$ MODULE$ = new Routes$();

  /**
   * Path that every route sits under. It starts as "/" until setPrefix replaces it.
   */
  private volatile String _prefix = "/";
  // Built from the prefix on first use and dropped when the prefix changes.
  private volatile PathPattern[] routeCache;
  /**
   * One slot per table row, filled by invoker and emptied by setPrefix. Both touch it only while
   * holding this object's monitor.
   */
  private final Router.HandlerInvoker<?>[] invokerCache = new Router.HandlerInvoker<?>[ROUTES.length];

  private Routes$() {
    // A Java class implementing a Scala 2 trait must run the trait's initializer itself. For the
    // same reason, the trait's concrete methods are forwarded one by one at the end of this class.
    Router.Routes$class.$init$(this);
  }

  @Override
  public String prefix() {
    return _prefix;
  }

  private String defaultPrefix() {
    // Gives the separator placed between the prefix and a row path, which is empty when the prefix
    // already ends in a slash. Prefix "/" with row "login" gives "/login"; prefix "/admin" gives
    // "/admin/login".
    return _prefix.endsWith("/") ? "" : "/";
  }

  @Override
  public void setPrefix(String prefix) {
    // The new prefix is written first, so anything rebuilt after the caches are cleared picks it
    // up.
    _prefix = prefix;
    // Patterns embed the prefix as their first static part. Null makes the next route call rebuild
    // all of them.
    routeCache = null;
    // This is the same monitor that the synchronized invoker method holds while it fills slots, so
    // a clear and a fill never interleave.
    synchronized (this) {
      // Each cached invoker carries a HandlerDef whose path was built from the old prefix, so
      // every slot is emptied and rebuilt on next use.
      java.util.Arrays.fill(invokerCache, null);
    }
    // No router is included, so there is no sub-router to pass the prefix on to.
    Nil$.MODULE$.foreach(new Routes$$anonfun$setPrefix$1(prefix));
  }

  @Override
  public PartialFunction<RequestHeader, Handler> routes() {
    // Returns a new partial function on each call. It keeps no state and reaches the table only
    // through MODULE$.
    return new Routes$$anonfun$routes$1();
  }

  @Override
  public Seq<Tuple3<String, String, String>> documentation() {
    // Collects one (verb, path, call) triple per row, in table order, which is also match order.
    ArrayList<Object> entries = new ArrayList<>();
    for (int n = 0; n < ROUTES.length; n++) {
      // The call text starts as "controller.method(", e.g. "controllers.LdapController.edit(" for
      // row 15.
      StringBuilder call = new StringBuilder(ROUTES[n][2]).append('.').append(ROUTES[n][3]).append('(');
      for (int i = 4; i < ROUTES[n].length; i++) {
        // A malformed parameter column throws here as well, so documentation fails as soon as any
        // row is malformed.
        String[] p = param(n, i);
        // Each parameter is written as name:type, fixed ones included, with a comma before every
        // one after the first. Row 7 gives controllers.RebelUsers.blockUser(userId:long,
        // view:String).
        call.append(i > 4 ? ", " : "").append(p[1]).append(':').append(p[0]);
      }
      // path(n) supplies the placeholder form, so row 7 under prefix "/" is documented as POST
      // /rebel-users/block-user/$userId<[^/]+>.
      entries.add(new Tuple3<>(ROUTES[n][0], path(n), call.append(')').toString()));
    }
    // The Java list becomes an immutable Scala list. DocumentationFold folds it into the returned
    // sequence, starting from an empty list.
    return (Seq<Tuple3<String, String, String>>) JavaConversions.asScalaBuffer(entries).toList()
        .foldLeft(List$.MODULE$.empty(), new DocumentationFold());
  }

  /** Number of routes, i.e. of cases of the routes partial function. */
  int size() {
    return ROUTES.length;
  }

  /** The path of route n under the prefix, in Play's documentation form. */
  private String path(int n) {
    String path = ROUTES[n][1].replaceAll(":(\\w+)", "\\$$1<[^/]+>").replaceAll("\\*(\\w+)", "\\$$1<.+>");
    // Row 0's empty path documents as the prefix alone, without the separator.
    return path.isEmpty() ? _prefix : _prefix + defaultPrefix() + path;
  }

  /** Parameter i (counted from the row start) of route n as {type, name, mark, value}. */
  private static String[] param(int n, int i) {
    // The first four columns are verb, path, controller and method, so callers pass i from 4
    // upward.
    Matcher m = PARAM.matcher(ROUTES[n][i]);
    if (!m.matches()) {
      // A malformed column fails on first use of its row, with the offending text as the message.
      throw new IllegalArgumentException(ROUTES[n][i]);
    }
    // Groups 3 and 4 are null when the column has no mark, so callers check group 3 before
    // trusting group 4.
    return new String[] {m.group(1), m.group(2), m.group(3), m.group(4)};
  }

  /** Segment marker (':' or '*') of a path parameter of route n, or 0 for a query parameter. */
  private static char segment(int n, String name) {
    // Scans the row path's segments for one that names this parameter. A parameter absent from the
    // path is read from the query string. In row 7, userId finds ':' and view gives 0.
    for (String segment : ROUTES[n][1].split("/")) {
      // Only a segment that starts with ':' or '*' and whose remainder equals the name counts. The
      // length check keeps substring(1) from running on a one-character segment.
      if (segment.length() > 1 && segment.substring(1).equals(name) && (segment.charAt(0) == ':' || segment.charAt(0) == '*')) {
        return segment.charAt(0);
      }
    }
    // The char value 0 means "not in the path" and cannot clash with either marker.
    return 0;
  }

  private static Class<?> type(String type) {
    // Maps a column type to the parameter class that HandlerDef records. Only long, Long, int and
    // String appear in the table, and any other name falls through to String.class. A new type
    // must therefore be added here and in value, pathBinder and queryBinder together.
    return "long".equals(type) ? long.class : "Long".equals(type) ? Long.class : "int".equals(type) ? int.class : String.class;
  }

  private static Object value(String type, String value) {
    // Converts default or fixed text to the column's type. int gives Integer, String keeps the
    // text, and both long and Long give a Long. "0" for row 65's page gives Integer 0. Non-numeric
    // text for a numeric type throws NumberFormatException.
    return "int".equals(type) ? (Object) Integer.valueOf(value) : "String".equals(type) ? value : (Object) Long.valueOf(value);
  }

  private static PathBindable pathBinder(String type) {
    // Picks Play's path binder for the column type. long and Long share the Long binder, and any
    // unknown type would get it too.
    return "int".equals(type) ? PathBindable.bindableInt$.MODULE$
        : "String".equals(type) ? PathBindable.bindableString$.MODULE$ : PathBindable.bindableLong$.MODULE$;
  }

  private static QueryStringBindable queryBinder(String type) {
    // Makes the same choice for the query string, but takes the String binder from
    // BINDABLE_STRING.
    return "int".equals(type) ? QueryStringBindable.bindableInt$.MODULE$
        : "String".equals(type) ? BINDABLE_STRING : QueryStringBindable.bindableLong$.MODULE$;
  }

  // Scala gives the String query binder an anonymous type, which Java sees as Object while the
  // method returns a QueryStringBindable; a direct call would not link, so it is looked up by name.
  private static final QueryStringBindable BINDABLE_STRING = bindableString();

  private static QueryStringBindable bindableString() {
    try {
      // Finds the no-argument bindableString method on the QueryStringBindable$ companion, invokes
      // it on MODULE$ and casts the result.
      return (QueryStringBindable) QueryStringBindable$.class.getMethod("bindableString").invoke(QueryStringBindable$.MODULE$);
    } catch (ReflectiveOperationException e) {
      // This runs during static initialization, so the exception reaches the first user of the
      // class wrapped in an ExceptionInInitializerError.
      throw new IllegalStateException(e);
    }
  }

  /** The parameters of route n if it matches the request (verb and path under the current prefix). */
  Option<Router.RouteParams> route(int n, RequestHeader request) {
    // The volatile field is read once into a local, so a setPrefix that nulls it during this call
    // cannot cause a null dereference here.
    PathPattern[] routes = routeCache;
    // The cache is built lazily, for all rows at once, from the prefix current at build time. Two
    // threads arriving together may both build an array, and the last one stored is kept.
    if (routes == null) {
      routes = new PathPattern[ROUTES.length];
      for (int i = 0; i < ROUTES.length; i++) {
        // Each row's path becomes a Scala list of static and dynamic parts, which PathPattern
        // matches as a whole.
        routes[i] = new PathPattern(JavaConversions.asScalaBuffer(pathParts(i)).toList());
      }
      routeCache = routes;
    }
    // The verb must match exactly, including case, so a HEAD request matches no GET row.
    if (!ROUTES[n][0].equals(request.method())) {
      // Returns None on a verb mismatch even when the path would match. This is how GET and POST
      // on "activation" reach different rows.
      return (Option) None$.MODULE$;
    }
    // PathPattern matches the full request path and returns each dynamic value by name, as an
    // Either holding a decode failure or the text.
    Option<scala.collection.immutable.Map<String, Either<Throwable, String>>> groups = routes[n].apply(request.path());
    // Path values are paired with the whole query string. Conversion to the column types waits for
    // params.
    return groups.isDefined() ? new Some<>(new Router.RouteParams(groups.get(), request.queryString())) : (Option) None$.MODULE$;
  }

  private java.util.List<PathPart> pathParts(int n) {
    java.util.List<PathPart> parts = new ArrayList<>();
    // The prefix always comes first, so every pattern is anchored under it.
    parts.add(new StaticPart(_prefix));
    // An empty row path, as in row 0, adds nothing more and matches the prefix alone.
    if (!ROUTES[n][1].isEmpty()) {
      // Literal text gathers in fixed, starting with the separator. It is emitted as one
      // StaticPart just before each dynamic part and once at the end.
      StringBuilder fixed = new StringBuilder(defaultPrefix());
      String[] segments = ROUTES[n][1].split("/");
      for (int i = 0; i < segments.length; i++) {
        // A slash goes before every segment after the first, so the rebuilt path keeps the row's
        // slashes.
        fixed.append(i > 0 ? "/" : "");
        // Row paths must not start with a slash or contain an empty segment, because charAt(0) on
        // an empty segment throws StringIndexOutOfBoundsException.
        char marker = segments[i].charAt(0);
        if (marker == ':' || marker == '*') {
          parts.add(new StaticPart(fixed.toString()));
          fixed.setLength(0);
          // A ':' part matches one segment ([^/]+) and is flagged for decoding. A '*' part matches
          // the rest of the path (.+), slashes included, and is not flagged. Under "/", row 9
          // gives "/", "client-activation/activate/", email, "/", expires.
          parts.add(new DynamicPart(segments[i].substring(1), marker == ':' ? "[^/]+" : ".+", marker == ':'));
        } else {
          fixed.append(segments[i]);
        }
      }
      if (fixed.length() > 0) {
        // Emits the literal text after the last dynamic part, or the whole path when there is
        // none. Row 11 ends with "/activate".
        parts.add(new StaticPart(fixed.toString()));
      }
    }
    return parts;
  }

  /** The values of route n's parameters for a matched request, in the method's order. */
  Router.Param<?>[] params(int n, Router.RouteParams request) {
    // Allocates one Param per parameter column, in the controller method's order. A row without
    // parameters gives an empty array, which selects the zero-argument call.
    Router.Param<?>[] params = new Router.Param<?>[ROUTES[n].length - 4];
    for (int i = 4; i < ROUTES[n].length; i++) {
      String[] p = param(n, i);
      // A fixed value never comes from the request, so row 102's path is "/public" on every
      // request.
      if ("=".equals(p[2])) {
        params[i - 4] = new Router.Param<>(p[1], new Right<String, Object>(value(p[0], p[3])));
      } else if (segment(n, p[1]) != 0) {
        // Path values bind without a default, so a Long column given "abc" yields a Param that
        // holds the failure.
        params[i - 4] = request.fromPath(p[1], (Option) None$.MODULE$, pathBinder(p[0]));
      } else {
        // Query values use the route default when one exists. For row 65, "/events?page=2" binds
        // page 2, by "created_at" and order "desc". Without a default, as with row 7's view, a
        // missing key is left for the Param to report.
        params[i - 4] = request.fromQuery(p[1], p[2] == null ? (Option) None$.MODULE$ : new Some<>(value(p[0], p[3])), queryBinder(p[0]));
      }
    }
    return params;
  }

  /**
   * The URL of route n for the given values of its parameters (fixed ones left out), as the
   * reverse routers return it. A value equal to its route default is left out of the query.
   */
  public Call reverse(int n, Object... values) {
    // Maps each path parameter name to its finished segment text.
    java.util.Map<String, String> path = new java.util.HashMap<>();
    // Holds query fragments in column order, with None standing for a value left out.
    java.util.List<Option<String>> query = new ArrayList<>();
    // values holds one entry per non-fixed column, in column order, and v advances only for those
    // columns. Row 102 therefore takes just the file. Too few values throw
    // ArrayIndexOutOfBoundsException, and extra ones are ignored.
    int v = 0;
    for (int i = 4; i < ROUTES[n].length; i++) {
      String[] p = param(n, i);
      if ("=".equals(p[2])) {
        // Fixed columns neither consume a value nor appear in the URL.
        continue;
      }
      Object value = values[v++];
      char marker = segment(n, p[1]);
      if (marker == ':') {
        // A ':' value is unbound by its type's binder and passed through dynamicString, which
        // encodes it as a single path segment.
        path.put(p[1], Router$.MODULE$.dynamicString(pathBinder(p[0]).unbind(p[1], value)));
      } else if (marker == '*') {
        // A '*' value goes in as unbound, so its slashes stay path separators: file "css/site.css"
        // gives /assets/css/site.css.
        path.put(p[1], pathBinder(p[0]).unbind(p[1], value));
      } else if ("?=".equals(p[2]) && p[3].equals(String.valueOf(value))) {
        // A value whose text equals the route default is left out. reverse(65, 0, "created_at",
        // "asc") gives /events?order=asc, and row 5 with "" gives /rebel-users/users.
        query.add((Option) None$.MODULE$);
      } else {
        // Otherwise the query binder renders the name=value pair, as for row 7's view.
        query.add(new Some<>(queryBinder(p[0]).unbind(p[1], value)));
      }
    }
    // The URL is rebuilt from the row path the same way pathParts splits it, so the two methods
    // must stay in step.
    StringBuilder url = new StringBuilder(_prefix);
    // Row 0 stops at the prefix.
    if (!ROUTES[n][1].isEmpty()) {
      url.append(defaultPrefix());
      String[] segments = ROUTES[n][1].split("/");
      for (int i = 0; i < segments.length; i++) {
        url.append(i > 0 ? "/" : "");
        char marker = segments[i].charAt(0);
        // Literal segments are copied, and a marked segment takes the value prepared above, by
        // name. reverse(7, 42L, "list") gives /rebel-users/block-user/42?view=list.
        url.append(marker == ':' || marker == '*' ? path.get(segments[i].substring(1)) : segments[i]);
      }
    }
    // queryString joins the fragments that are present after a "?", and adds nothing when all of
    // them are None.
    return new Call(ROUTES[n][0], url.append(Router$.MODULE$.queryString(JavaConversions.asScalaBuffer(query).toList())).toString());
  }

  /** The route default of parameter i (from 0) of route n, as the reverse routers' default methods give it. */
  public Object defaultValue(int n, int i) {
    // i skips the four leading columns, so defaultValue(65, 1) gives "created_at". It is only
    // meaningful for a column with "?=" or "=", since a null value cannot be converted for int or
    // Long.
    String[] p = param(n, i + 4);
    return value(p[0], p[3]);
  }

  /** The controller method of route n with its path under the current prefix. */
  public Router.HandlerDef handlerDef(int n) {
    java.util.List<Class<?>> types = new ArrayList<>();
    for (int i = 4; i < ROUTES[n].length; i++) {
      // Collects parameter classes in column order, fixed columns included, so row 102 lists two
      // String parameters for Assets.at.
      types.add(type(param(n, i)[0]));
    }
    // Built anew on each call. Its path comes from path(n), and so from the current prefix, which
    // is why setPrefix empties the invokers that hold one.
    return new Router.HandlerDef(Routes$.class.getClassLoader(), "", ROUTES[n][2], ROUTES[n][3],
        JavaConversions.asScalaBuffer(types).toList(), ROUTES[n][0], "", path(n));
  }

  private Router.HandlerInvokerFactory factory(int n) {
    // Assets.at already returns a Play action; every other route calls a Java action.
    return "controllers.Assets".equals(ROUTES[n][2])
        ? Router.HandlerInvokerFactory$.MODULE$.passThrough() : Router.HandlerInvokerFactory$.MODULE$.wrapJava();
  }

  /** Reference to the action of route n, as the ref reverse routers return it. */
  public HandlerRef<?> handlerRef(Function0<?> call, int n) {
    // Not cached: each call builds a HandlerRef with a fresh HandlerDef and the factory that the
    // row's controller needs.
    return new HandlerRef(call, handlerDef(n), factory(n));
  }

  /** The invoker of route n, built on first use; building it resolves the controller method. */
  private synchronized Router.HandlerInvoker invoker(int n, Function0 fakeCall) {
    // Only the fakeCall passed on the first call after a clear is kept. Later calls drop theirs,
    // even though each accessor still allocates one.
    if (invokerCache[n] == null) {
      // createInvoker receives the fake call, the row's HandlerDef and either the Java or the
      // pass-through factory.
      invokerCache[n] = createInvoker(fakeCall, handlerDef(n), factory(n));
    }
    // Every later call for this row gets this same invoker until setPrefix empties the slot.
    return invokerCache[n];
  }

  // Invoker accessors, one per route, called by the route cases.
  public Router.HandlerInvoker<Result> Routes$$controllers_Dashboard_index0_invoker() { return invoker(0, FAKE_CALL); }
  /**
   * Each accessor hard-codes its row number, which must match the row of the controller and method
   * it names; here that is row 1, Application.login.
   */
  public Router.HandlerInvoker<Result> Routes$$controllers_Application_login1_invoker() { return invoker(1, new Routes$$anonfun$Routes$$controllers_Application_login1_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Application_authenticate2_invoker() { return invoker(2, new Routes$$anonfun$Routes$$controllers_Application_authenticate2_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Application_logout3_invoker() { return invoker(3, new Routes$$anonfun$Routes$$controllers_Application_logout3_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Application_shutdown4_invoker() { return invoker(4, new Routes$$anonfun$Routes$$controllers_Application_shutdown4_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_RebelUsers_users5_invoker() { return invoker(5, new RebelUsersUsersInvoker()); }
  /**
   * Rows 5 and 6 call the same controller method but keep separate invokers and separate fake-call
   * classes.
   */
  public Router.HandlerInvoker<Result> Routes$$controllers_RebelUsers_users6_invoker() { return invoker(6, new RebelUsersUsersAltInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_RebelUsers_blockUser7_invoker() { return invoker(7, new RebelUsersBlockUserInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_RebelUsers_unBlockUser8_invoker() { return invoker(8, new RebelUsersUnBlockUserInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_ClientActivation_activate9_invoker() { return invoker(9, new Routes$$anonfun$Routes$$controllers_ClientActivation_activate9_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_ClientActivation_activate10_invoker() { return invoker(10, new Routes$$anonfun$Routes$$controllers_ClientActivation_activate10_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_ClientActivation_activate11_invoker() { return invoker(11, new Routes$$anonfun$Routes$$controllers_ClientActivation_activate11_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_RebelUsers_groups12_invoker() { return invoker(12, new RebelUsersGroupsInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_index13_invoker() { return invoker(13, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_newDomain14_invoker() { return invoker(14, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_edit15_invoker() { return invoker(15, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_delete16_invoker() { return invoker(16, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_saveDomain17_invoker() { return invoker(17, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_testConnection18_invoker() { return invoker(18, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_saveGroup19_invoker() { return invoker(19, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_deleteGroup20_invoker() { return invoker(20, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_updateGroup21_invoker() { return invoker(21, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_index22_invoker() { return invoker(22, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_create23_invoker() { return invoker(23, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_edit24_invoker() { return invoker(24, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_save25_invoker() { return invoker(25, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_update26_invoker() { return invoker(26, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_delete27_invoker() { return invoker(27, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_settings28_invoker() { return invoker(28, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_regenerateApiKey29_invoker() { return invoker(29, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_changePassword30_invoker() { return invoker(30, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_saveExpirationNotification31_invoker() { return invoker(31, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_smtpIndex32_invoker() { return invoker(32, new SettingsControllerSmtpIndexInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_smtpSave33_invoker() { return invoker(33, new SettingsControllerSmtpSaveInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_smtpReset34_invoker() { return invoker(34, new SettingsControllerSmtpResetInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_smtpTestConnection35_invoker() { return invoker(35, new SettingsControllerSmtpTestConnectionInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ztTestConnection36_invoker() { return invoker(36, new SettingsControllerZtTestConnectionInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ztServiceSelected37_invoker() { return invoker(37, new SettingsControllerZtServiceSelectedInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ipRestrictionsIndex38_invoker() { return invoker(38, new SettingsControllerIpRestrictionsIndexInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ipRestrictionsUpdate39_invoker() { return invoker(39, new SettingsControllerIpRestrictionsUpdateInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ipRestrictionsEdit40_invoker() { return invoker(40, new SettingsControllerIpRestrictionsEditInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ipRestrictionsAdd41_invoker() { return invoker(41, new SettingsControllerIpRestrictionsAddInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ipRestrictionsDelete42_invoker() { return invoker(42, new SettingsControllerIpRestrictionsDeleteInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_miscSettingsIndex43_invoker() { return invoker(43, new SettingsControllerMiscSettingsIndexInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_miscSettingsSave44_invoker() { return invoker(44, new SettingsControllerMiscSettingsSaveInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_databaseBackup45_invoker() { return invoker(45, new SettingsControllerDatabaseBackupInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_doDatabaseBackup46_invoker() { return invoker(46, new SettingsControllerDoDatabaseBackupInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_index47_invoker() { return invoker(47, new PermissionsIndexInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_create48_invoker() { return invoker(48, new PermissionsCreateInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_save49_invoker() { return invoker(49, new PermissionsSaveInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_ajaxUpdate50_invoker() { return invoker(50, new PermissionsAjaxUpdateInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_updatePermission51_invoker() { return invoker(51, new PermissionsUpdatePermissionInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_delete52_invoker() { return invoker(52, new PermissionsDeleteInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Licenses_index53_invoker() { return invoker(53, new LicensesIndexInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Licenses_upload54_invoker() { return invoker(54, new LicensesUploadInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Licenses_delete55_invoker() { return invoker(55, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Tickets_index56_invoker() { return invoker(56, new TicketsIndexInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Tickets_submit57_invoker() { return invoker(57, new TicketsSubmitInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Tickets_serveFile58_invoker() { return invoker(58, new TicketsServeFileInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Activation_index59_invoker() { return invoker(59, new Routes$$anonfun$Routes$$controllers_Activation_index59_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Activation_activateOnline60_invoker() { return invoker(60, new Routes$$anonfun$Routes$$controllers_Activation_activateOnline60_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Activation_offline61_invoker() { return invoker(61, new Routes$$anonfun$Routes$$controllers_Activation_offline61_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Activation_activateOffline62_invoker() { return invoker(62, new Routes$$anonfun$Routes$$controllers_Activation_activateOffline62_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Activation_createAdmin63_invoker() { return invoker(63, new Routes$$anonfun$Routes$$controllers_Activation_createAdmin63_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Activation_saveAdmin64_invoker() { return invoker(64, new Routes$$anonfun$Routes$$controllers_Activation_saveAdmin64_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Events_index65_invoker() { return invoker(65, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_save66_invoker() { return invoker(66, new Routes$$anonfun$Routes$$controllers_AccessTokens_save66_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_ajaxUpdateName67_invoker() { return invoker(67, new Routes$$anonfun$Routes$$controllers_AccessTokens_ajaxUpdateName67_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_ajaxUpdateSettings68_invoker() { return invoker(68, new Routes$$anonfun$Routes$$controllers_AccessTokens_ajaxUpdateSettings68_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_ajaxIpRestrictionsPopup69_invoker() { return invoker(69, new Routes$$anonfun$Routes$$controllers_AccessTokens_ajaxIpRestrictionsPopup69_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_sendToken70_invoker() { return invoker(70, new Routes$$anonfun$Routes$$controllers_AccessTokens_sendToken70_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_regenerate71_invoker() { return invoker(71, new Routes$$anonfun$Routes$$controllers_AccessTokens_regenerate71_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_delete72_invoker() { return invoker(72, new Routes$$anonfun$Routes$$controllers_AccessTokens_delete72_invoker$1()); }
  /**
   * Rows 73 to 88 reach the same eight Leases methods under two prefixes, yet each row has its own
   * cache slot and its own invoker.
   */
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_all73_invoker() { return invoker(73, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create74_invoker() { return invoker(74, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_reserveManagedSeat75_invoker() { return invoker(75, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_update76_invoker() { return invoker(76, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_delete77_invoker() { return invoker(77, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_submitStatistics78_invoker() { return invoker(78, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_validateConnection79_invoker() { return invoker(79, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_licenseStatus80_invoker() { return invoker(80, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_all81_invoker() { return invoker(81, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create82_invoker() { return invoker(82, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_reserveManagedSeat83_invoker() { return invoker(83, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_update84_invoker() { return invoker(84, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_delete85_invoker() { return invoker(85, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_submitStatistics86_invoker() { return invoker(86, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_validateConnection87_invoker() { return invoker(87, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_licenseStatus88_invoker() { return invoker(88, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_onReactivate89_invoker() { return invoker(89, FAKE_CALL); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_usageHistory90_invoker() { return invoker(90, new Routes$$anonfun$Routes$$controllers_Charts_usageHistory90_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_usageHistory91_invoker() { return invoker(91, new Routes$$anonfun$Routes$$controllers_Charts_usageHistory91_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_usageHistory92_invoker() { return invoker(92, new Routes$$anonfun$Routes$$controllers_Charts_usageHistory92_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_timeSaved93_invoker() { return invoker(93, new Routes$$anonfun$Routes$$controllers_Charts_timeSaved93_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_timeSaved94_invoker() { return invoker(94, new Routes$$anonfun$Routes$$controllers_Charts_timeSaved94_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_timeSaved95_invoker() { return invoker(95, new Routes$$anonfun$Routes$$controllers_Charts_timeSaved95_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Reports_roiCalculator96_invoker() { return invoker(96, new ReportsRoiCalculatorInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Reports_save97_invoker() { return invoker(97, new ReportsSaveInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_getSeatsInUseSeries98_invoker() { return invoker(98, new Routes$$anonfun$Routes$$controllers_Charts_getSeatsInUseSeries98_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_getTimeSavedSeries99_invoker() { return invoker(99, new Routes$$anonfun$Routes$$controllers_Charts_getTimeSavedSeries99_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_getTimeSavedSeriesCSV100_invoker() { return invoker(100, new Routes$$anonfun$Routes$$controllers_Charts_getTimeSavedSeriesCSV100_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_getSeatsInUseSeriesCSV101_invoker() { return invoker(101, new Routes$$anonfun$Routes$$controllers_Charts_getSeatsInUseSeriesCSV101_invoker$1()); }
  /**
   * Row 102 is the only accessor typed Action<AnyContent>, which matches the pass-through factory
   * chosen for Assets rows.
   */
  public Router.HandlerInvoker<Action<AnyContent>> Routes$$controllers_Assets_at102_invoker() { return invoker(102, new Routes$$anonfun$Routes$$controllers_Assets_at102_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestStatus_seats103_invoker() { return invoker(103, new RestStatusSeatsInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_AdminCommands_backupDatabase104_invoker() { return invoker(104, new AdminCommandsBackupDatabaseInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestAccessTokens_list105_invoker() { return invoker(105, new RestAccessTokensListInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestAccessTokens_getById106_invoker() { return invoker(106, new RestAccessTokensGetByIdInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestAccessTokens_list107_invoker() { return invoker(107, new RestAccessTokensListAltInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestAccessTokens_getById108_invoker() { return invoker(108, new RestAccessTokensGetByIdAltInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestRebels_list109_invoker() { return invoker(109, new RestRebelsListInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestRebels_status110_invoker() { return invoker(110, new RestRebelsStatusInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestRebels_getById111_invoker() { return invoker(111, new RestRebelsGetByIdInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestLeases_list112_invoker() { return invoker(112, new RestLeasesListInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestLeases_listActive113_invoker() { return invoker(113, new RestLeasesListActiveInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestLeases_status114_invoker() { return invoker(114, new RestLeasesStatusInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_api_RestLeases_getById115_invoker() { return invoker(115, new RestLeasesGetByIdInvoker()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_ClientActivation_getState116_invoker() { return invoker(116, new Routes$$anonfun$Routes$$controllers_ClientActivation_getState116_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_execRedeploysSampler117_invoker() { return invoker(117, new Routes$$anonfun$Routes$$controllers_Charts_execRedeploysSampler117_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_execSeatsSampler118_invoker() { return invoker(118, new Routes$$anonfun$Routes$$controllers_Charts_execSeatsSampler118_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_execSampleAggreagtor119_invoker() { return invoker(119, new Routes$$anonfun$Routes$$controllers_Charts_execSampleAggreagtor119_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_execLicenseInvalidator120_invoker() { return invoker(120, new Routes$$anonfun$Routes$$controllers_Charts_execLicenseInvalidator120_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_execDataPurger121_invoker() { return invoker(121, new Routes$$anonfun$Routes$$controllers_Charts_execDataPurger121_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Development_serverStatus122_invoker() { return invoker(122, new Routes$$anonfun$Routes$$controllers_Development_serverStatus122_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Development_identify123_invoker() { return invoker(123, new Routes$$anonfun$Routes$$controllers_Development_identify123_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Development_statistics124_invoker() { return invoker(124, new Routes$$anonfun$Routes$$controllers_Development_statistics124_invoker$1()); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Development_redeploy125_invoker() { return invoker(125, new Routes$$anonfun$Routes$$controllers_Development_redeploy125_invoker$1()); }
  /**
   * This is the accessor for row 126, the last row of the table.
   */
  public Router.HandlerInvoker<Result> Routes$$controllers_Development_version126_invoker() { return invoker(126, FAKE_CALL); }

  @Override
  public Action<AnyContent> badRequest(String error) {
    // Forwards to the trait implementation, as do the members below, because a Java class does not
    // inherit Scala 2 trait bodies.
    return Router.Routes$class.badRequest(this, error);
  }

  @Override
  public Option<Handler> handlerFor(RequestHeader request) {
    // The trait implementation looks the request up through the partial function that routes()
    // returns.
    return Router.Routes$class.handlerFor(this, request);
  }

  @Override
  public <A> A fakeValue() {
    // The unchecked cast hands back whatever type the caller expects. FAKE_CALL reaches this
    // method when it runs.
    return (A) Router.Routes$class.fakeValue(this);
  }

  @Override
  public <T> Router.HandlerInvoker<T> createInvoker(Function0<T> fakeCall, Router.HandlerDef handlerDef, Router.HandlerInvokerFactory<T> factory) {
    // Each invoker accessor reaches this through invoker, only when its row's slot is empty.
    return Router.Routes$class.createInvoker(this, fakeCall, handlerDef, factory);
  }

  /**
   * call overloads for 0 to 21 parameters all forward to the trait. The route cases use only those
   * for zero to three parameters.
   */
  public Handler call(scala.Function0<Handler> handler) { return Router.Routes$class.call(this, handler); }
  public <P> Handler call(Router.Param<P> p1, scala.Function1<P, Handler> handler) { return Router.Routes$class.call(this, p1, handler); }
  public <A1, A2> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, scala.Function2<A1, A2, Handler> handler) { return Router.Routes$class.call(this, p1, p2, handler); }
  public <A1, A2, A3> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, scala.Function3<A1, A2, A3, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, handler); }
  public <A1, A2, A3, A4> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, scala.Function4<A1, A2, A3, A4, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, handler); }
  public <A1, A2, A3, A4, A5> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, scala.Function5<A1, A2, A3, A4, A5, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, handler); }
  public <A1, A2, A3, A4, A5, A6> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, scala.Function6<A1, A2, A3, A4, A5, A6, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, handler); }
  public <A1, A2, A3, A4, A5, A6, A7> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, scala.Function7<A1, A2, A3, A4, A5, A6, A7, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, scala.Function8<A1, A2, A3, A4, A5, A6, A7, A8, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, scala.Function9<A1, A2, A3, A4, A5, A6, A7, A8, A9, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, scala.Function10<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, scala.Function11<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, scala.Function12<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, scala.Function13<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, scala.Function14<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, scala.Function15<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, scala.Function16<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, scala.Function17<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, scala.Function18<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, Router.Param<A19> p19, scala.Function19<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, Router.Param<A19> p19, Router.Param<A20> p20, scala.Function20<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, handler); }
  public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20, A21> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, Router.Param<A19> p19, Router.Param<A20> p20, Router.Param<A21> p21, scala.Function21<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20, A21, Handler> handler) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, handler); }
}
