/*
 * Picks the handler for a request by trying the rows of Routes$ in table order. applyOrElse asks
 * Routes$.route about each index until one matches both verb and path. It then has Routes$.params
 * bind that row's parameters, builds the row's case with routeCase, and passes the case and the
 * parameters to the Routes$.call overload of the same arity. With no match, it hands the request
 * to the caller's fallback. isDefinedAt runs the same scan without binding anything. The row index
 * is the only link between the table and routeCase, so both must list the rows in the same order.
 */
package unnamed;

import play.api.mvc.Handler;
import play.api.mvc.RequestHeader;
import play.core.Router;

import scala.Function0;
import scala.Function1;
import scala.Function2;
import scala.Function3;
import scala.MatchError;
import scala.Option;

/**
 * The partial function that routes() returns: the first route matching the request, in route
 * order, gives its case, which builds the Handler from the bound parameters.
 */
public final class Routes$$anonfun$routes$1 extends RoutesPartialFunction {
  public static final long serialVersionUID = 0L;

  /**
   * The first matching index wins, so earlier rows shadow later ones. Route 110 (GET
   * api/rebels/status) comes before 111 (GET api/rebels/:id). In the other order,
   * "/api/rebels/status" would match 111 and try to bind "status" as a Long id.
   */
  @Override
  public final <A1 extends RequestHeader, B1> B1 applyOrElse(A1 request, Function1<A1, B1> fallback) {
    // Every lookup in this loop goes through the one shared Routes$ instance, which holds the
    // table and the path patterns built for the current prefix.
    Routes$ routes = Routes$.MODULE$;
    // size() is the table length, so indexes 0 to 126 are tried one after another, and the loop
    // stops at the first hit.
    for (int n = 0; n < routes.size(); n++) {
      // The verb must match exactly and the path must match under the current prefix. Rows 59 and
      // 60 share the path "activation", and only the verb tells them apart.
      Option<Router.RouteParams> matched = routes.route(n, request);
      if (matched.isDefined()) {
        // Binding happens only after a match. It gives one Param per parameter column, in the
        // method's order. A value that does not convert is kept inside its Param instead of being
        // thrown here.
        Router.Param[] p = routes.params(n, matched.get());
        // A fresh case object is built for every matched request, with this partial function as
        // its outer reference.
        Object routeCase = routeCase(n);
        // The parameter count picks the call overload. Rows have zero to three parameters; row 65
        // has three: page, by and order. The default branch passes only p[0] to p[2], so a row
        // with a fourth parameter needs its own branch.
        switch (p.length) {
          // A row without parameters has a case that is itself a Function0 of the Handler, and
          // call runs it directly.
          case 0: return (B1) routes.call((Function0<Handler>) routeCase);
          // With parameters, call applies the case to the bound values. When a Param holds a bind
          // failure, as with "/ldap/edit/abc" for row 15 whose id is a Long, call answers with
          // badRequest instead.
          case 1: return (B1) routes.call(p[0], (Function1) routeCase);
          // Rows with two parameters include 7 and 8 (userId from the path, view from the query),
          // 9 to 11, 40, and 102 (fixed path plus file).
          case 2: return (B1) routes.call(p[0], p[1], (Function2) routeCase);
          // Rows with three parameters land here, and today that is only row 65. The unchecked
          // cast to B1 treats the produced Handler as the caller's result type.
          default: return (B1) routes.call(p[0], p[1], p[2], (Function3) routeCase);
        }
      }
    }
    // No route matches: the caller's fallback decides, which reaches the not-found handler.
    return fallback.apply(request);
  }

  /**
   * Returns true at the first row whose verb and path match, without binding parameters. GET
   * /ldap/edit/abc therefore counts as defined, even though applyOrElse will answer it with
   * badRequest. Like applyOrElse, the first call builds the pattern cache inside Routes$.
   */
  @Override
  public final boolean isDefinedAt(RequestHeader request) {
    for (int n = 0; n < Routes$.MODULE$.size(); n++) {
      if (Routes$.MODULE$.route(n, request).isDefined()) {
        return true;
      }
    }
    // False when no row matches the verb and path, so the caller's fallback applies.
    return false;
  }

  /** The case of route n: a function from the route's parameters to the Handler. */
  private Object routeCase(int n) {
    // Index n must equal the row number in Routes$.ROUTES. The table has rows 0 to 126, and this
    // switch has the same 127 cases. A row added without a case here ends in MatchError for its
    // index.
    switch (n) {
      // Row 0 is GET at the bare prefix and has no parameters, so its case is used as a Function0.
      case 0: return new DashboardIndexHandler(this);
      case 1: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$2(this);
      case 2: return new AuthenticateRoute(this);
      case 3: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$4(this);
      case 4: return new ApplicationShutdownHandler(this);
      // Rows 5 and 6 reach the same RebelUsers.users method, once with userView from the query
      // (default empty) and once from a path segment. Each row keeps its own case.
      case 5: return new RebelUsersUsersHandler(this);
      case 6: return new UsersHandler(this);
      case 7: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$8(this);
      case 8: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$9(this);
      // Rows 9 to 11 call the same activate method and read email and expires from different
      // places. In row 9 both are path segments, in row 10 both are query parameters, and in row
      // 11 they are path segments before a literal "activate".
      case 9: return new ClientActivationHandler(this);
      case 10: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$11(this);
      case 11: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$12(this);
      case 12: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$13(this);
      case 13: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$14(this);
      case 14: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$15(this);
      case 15: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$16(this);
      case 16: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$17(this);
      case 17: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$18(this);
      case 18: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$19(this);
      case 19: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$20(this);
      case 20: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$21(this);
      case 21: return new UpdateGroupRoute(this);
      case 22: return new LicenseUsersIndexRoute(this);
      case 23: return new LicenseUsersCreateRoute(this);
      case 24: return new LicenseUsersEditRoute(this);
      case 25: return new LicenseUsersSaveRoute(this);
      case 26: return new LicenseUsersUpdateRoute(this);
      case 27: return new LicenseUsersDeleteRoute(this);
      case 28: return new LicenseUsersSettingsRoute(this);
      case 29: return new LicenseUsersRegenerateApiKeyRoute(this);
      case 30: return new LicenseUsersChangePasswordRoute(this);
      case 31: return new LicenseUsersSaveExpirationNotificationRoute(this);
      case 32: return new SmtpIndexRoute(this);
      case 33: return new SmtpSaveRoute(this);
      case 34: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$35(this);
      case 35: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$36(this);
      case 36: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$37(this);
      case 37: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$38(this);
      case 38: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$39(this);
      case 39: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$40(this);
      case 40: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$41(this);
      case 41: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$42(this);
      case 42: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$43(this);
      case 43: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$44(this);
      case 44: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$45(this);
      case 45: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$46(this);
      case 46: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$47(this);
      case 47: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$48(this);
      case 48: return new PermissionsCreateHandler(this);
      case 49: return new PermissionsSaveHandler(this);
      case 50: return new PermissionsAjaxUpdateHandler(this);
      case 51: return new PermissionsUpdatePermissionHandler(this);
      case 52: return new PermissionsDeleteHandler(this);
      case 53: return new LicensesIndexHandler(this);
      case 54: return new LicensesUploadHandler(this);
      case 55: return new LicensesDeleteHandler(this);
      case 56: return new TicketsIndexHandler(this);
      case 57: return new TicketsSubmitHandler(this);
      case 58: return new TicketsServeFileHandler(this);
      case 59: return new ActivationIndexHandler(this);
      case 60: return new ActivationActivateOnlineHandler(this);
      case 61: return new OfflineHandler(this);
      case 62: return new ActivateOfflineHandler(this);
      case 63: return new CreateAdminHandler(this);
      case 64: return new SaveAdminHandler(this);
      // Row 65 has three query parameters that all have defaults, so this case goes through the
      // three-parameter call.
      case 65: return new EventsIndexHandler(this);
      case 66: return new TokenSaveHandler(this);
      case 67: return new AjaxUpdateNameHandler(this);
      case 68: return new AjaxUpdateSettingsHandler(this);
      case 69: return new AjaxIpRestrictionsPopupHandler(this);
      case 70: return new SendTokenHandler(this);
      case 71: return new RegenerateHandler(this);
      case 72: return new DeleteTokenHandler(this);
      // Rows 73 to 88 are the same eight lease calls under two prefixes, and every row still has
      // its own case here.
      case 73: return new LeasesAllHandler(this);
      case 74: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$75(this);
      case 75: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$76(this);
      case 76: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$77(this);
      case 77: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$78(this);
      case 78: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$79(this);
      case 79: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$80(this);
      case 80: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$81(this);
      case 81: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$82(this);
      case 82: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$83(this);
      case 83: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$84(this);
      case 84: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$85(this);
      case 85: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$86(this);
      case 86: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$87(this);
      case 87: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$88(this);
      case 88: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$89(this);
      case 89: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$90(this);
      case 90: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$91(this);
      case 91: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$92(this);
      case 92: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$93(this);
      case 93: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$94(this);
      case 94: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$95(this);
      case 95: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$96(this);
      case 96: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$97(this);
      case 97: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$98(this);
      case 98: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$99(this);
      case 99: return new TimeSavedSeriesHandler(this);
      case 100: return new TimeSavedSeriesCsvHandler(this);
      case 101: return new SeatsInUseSeriesCsvHandler(this);
      // Row 102's case receives two values: the fixed path "/public", and as file the rest of the
      // URL path after assets/, slashes included.
      case 102: return new AssetsAtHandler(this);
      case 103: return new RestStatusSeatsHandler(this);
      case 104: return new BackupDatabaseHandler(this);
      case 105: return new RestAccessTokensListHandler(this);
      case 106: return new RestAccessTokensGetByIdHandler(this);
      case 107: return new RestAccessTokensListOtherHandler(this);
      case 108: return new RestAccessTokensGetByIdOtherHandler(this);
      case 109: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$110(this);
      // Rows 110, 113 and 114 sit before the ":id" rows 111 and 115, so their literal last
      // segments are matched first.
      case 110: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$111(this);
      case 111: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$112(this);
      case 112: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$113(this);
      case 113: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$114(this);
      case 114: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$115(this);
      case 115: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$116(this);
      case 116: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$117(this);
      case 117: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$118(this);
      case 118: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$119(this);
      case 119: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$120(this);
      case 120: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$121(this);
      case 121: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$122(this);
      case 122: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$123(this);
      case 123: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$124(this);
      case 124: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$125(this);
      case 125: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$126(this);
      case 126: return new Routes$$anonfun$routes$1$$anonfun$applyOrElse$127(this);
      // Only an index outside the table reaches this, which the loops above never produce while
      // the table and the switch stay the same length.
      default: throw new MatchError(n);
    }
  }

  /**
   * Holds no state of its own, and each routes() call creates a new one.
   */
  public Routes$$anonfun$routes$1() {}
}
