/*
 * Renders the top navigation bar for a given active section: brand link, user and logout links,
 * the main menu, a new-version notice and a row of seat-usage counts. The active section string is
 * compared with SettingKeys menu keys, and passed to ReservedNames checks, to decide which list
 * items get class="active". The configuration and users items are built by ConfigurationMenuItem
 * and UsersMenuItem, wrapped in permission guards, and render through this class's INSTANCE. Seat
 * counts come from static queries on SeatReservation, Lease, License and InternalStorage made
 * during each render, so the output reflects their values at that moment.
 */
package views.html.layout;

import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.SettingKeys;
import com.talnolio.ls.activation.VersionCheck;
import com.talnolio.ls.util.ReservedNames;

import controllers.routes;

import models.InternalStorage;
import models.Lease;
import models.License;
import models.Permission;
import models.SeatPoolType;
import models.SeatReservation;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.messages.PermissionGuardTemplate;

/**
 * Extends Twirl's BaseScalaTemplate with HtmlFormat, which the private constructor supplies, so
 * format().raw inserts markup verbatim while _display_ escapes text such as the request user name.
 * Template1 is met through render(Object). The menu item classes call INSTANCE._display_ and
 * INSTANCE.format() directly, so they rely on INSTANCE having been created by the static block.
 */
@PropertiesEnhancer.RewrittenAccessor public final  class NavbarTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

    /**
     * Builds the whole navbar in one pass. Each highlightable item follows one pattern: a
     * null-safe equality test on activeSection (a null section matches only a null key) selects
     * either the raw class="active" or BoxedUnit.UNIT, which Twirl displays as nothing. The
     * analytics item instead uses ReservedNames.endsWithAny(activeSection). Example: with
     * activeSection equal to SettingKeys.LICENSES_MENU, the Licenses test succeeds and that tag
     * becomes <li class="active">.
     */
    public  Html renderNavbar(String activeSection) {
        // Apart from the active markers, three parts vary per call. The user link shows
        // Http.Context.Implicit.request().username(), so rendering needs a current Play HTTP
        // context. The new-version notice appears only when VersionCheck.isCompatible() is false,
        // and it uses getExpectedVersion() both in the download file name and in the visible text.
        // The configuration and users items are passed as unrendered function objects to
        // PermissionGuardTemplate.instance.renderGuarded, each with its own permission array.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n\n"),
                format().raw("\n\n"),
                format().raw("\n\n"),
                format().raw("<div class=\"navbar navbar-inverse navbar-static-top\">\n    <div class=\"navbar-inner\">\n        <div class=\"container\">\n          <a class=\"btn btn-navbar\" data-toggle=\"collapse\" data-target=\".nav-collapse\">\n            <span class=\"icon-bar\"></span>\n            <span class=\"icon-bar\"></span>\n            <span class=\"icon-bar\"></span>\n          </a>\n          <a class=\"brand\" href=\""),
                _display_(routes.Dashboard.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\"><img src='"),
                _display_(routes.Assets.at("images/zt_logo@2x.png"), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("' height=\"37\" width=\"220\" alt=\"License Server\"></a>\n          <div class=\"pull-right\"></div>\n          <div class=\"nav-collapse subnav-collapse\">\n            <ul class=\"nav top-right-section pull-right\">\n              "),
                _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.MANAGE_USERS_V2,
                        Permission.MANAGE_ROLES_V2, Permission.MANAGE_CONFIGURATION_V2}, new ConfigurationMenuItem(activeSection))),
                format().raw("\n              "),
                format().raw("<li "),
                _display_((activeSection == null ? SettingKeys.USER_PROFILE_MENU == null : activeSection.equals(SettingKeys.USER_PROFILE_MENU))
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
                        .raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("><a href=\""),
                _display_(routes.LicenseServerUsers.settings(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\"><i class=\"icon-user xx-big\"></i> "),
                _display_(Http.Context.Implicit.request().username()),
                format().raw("</a></li>\n              <li class=\"logout\"><a href=\""),
                _display_(routes.Application.logout(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" title=\"Logout\"><i class=\"icon-unlock x-big\"></i><i class=\"icon-lock x-big\"></i></a></li>\n            </ul>\n            <ul class=\"nav main-menu\">\n              <li "),
                _display_((activeSection == null ? SettingKeys.DASHBOARD_MENU == null : activeSection.equals(SettingKeys.DASHBOARD_MENU))
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
                        .raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("><a href=\""),
                _display_(routes.Dashboard.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\"><i class=\"icon-dashboard\"></i> Dashboard</a></li>\n\n              <li "),
                _display_((activeSection == null ? SettingKeys.LICENSES_MENU == null : activeSection.equals(SettingKeys.LICENSES_MENU))
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
                        .raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("><a href=\""),
                _display_(routes.Licenses.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\"><i class=\"icon-briefcase\"></i> Licenses</a></li>\n              "),
                _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.MANAGE_GROUPS_V2},
                        new UsersMenuItem(activeSection))),
                format().raw("\n\n              "),
                format().raw("<li "),
                _display_(ReservedNames.endsWithAny(activeSection)
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
                        .raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("><a href=\""),
                _display_(routes.Charts.usageHistory(models.Product.JRebel.name()), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\"><i class=\"icon-bar-chart\"></i> Analytics & Reporting</a></li>\n\n              <li "),
                _display_((activeSection == null ? SettingKeys.HELP_MENU == null : activeSection.equals(SettingKeys.HELP_MENU))
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
                        .raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("><a href=\""),
                _display_(routes.Tickets.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\"><i class=\"icon-phone\"></i> Help &amp; Support</a></li>\n            </ul>\n          </div>\n          <div class=\"header-bottom-row\">\n            <div class=\"pull-left\">\n              "),
                _display_(VersionCheck.isCompatible() ? BoxedUnit.UNIT
                        : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        format().raw("\n              "),
                        format().raw("<span class=\"green big-status\"><a href=\"http://dl.vendor.example/license-server/license-server-"),
                        _display_(VersionCheck.getExpectedVersion()),
                        format().raw(".zip\" target=\"_blank\">New version "),
                        _display_(VersionCheck.getExpectedVersion()),
                        format().raw("</a> is available!</span>&nbsp;\n              ")})),
                        ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n            "),
                format().raw("</div>\n            <div class=\"pull-right\">\n              "),
                format().raw("\n              "),
                format().raw("\n              "),
                format().raw("\n              "),
                format().raw("\n              "),
                format().raw("\n\n              "),
                _display_(!isJRebelUploaded() && !hasNoSeatPools() ? BoxedUnit.UNIT
                        : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        format().raw("\n                "),
                        format().raw("&nbsp; JRebel managed seats: "),
                        _display_(renderSeatCount(SeatPoolType.JRebel)),
                        format().raw("\n              ")})),
                        ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n              "),
                _display_(hasFloatingLicense()
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        format().raw("\n                "),
                        format().raw("&nbsp; JRebel floating seats: <a href=\""),
                        _display_(renderSeatLink(SeatPoolType.JRebel, LicenseType.LS_FLOATING)),
                        format().raw("\">"),
                        _display_(BoxesRunTime.boxToInteger(Lease.getActiveFloatingLeasesCount())),
                        format().raw("/"),
                        _display_(BoxesRunTime.boxToInteger(License.getTotalFloatingSeatsCount())),
                        format().raw("</a>\n              ")})), ManifestFactory$.MODULE$.classType(Html.class))
                        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n              "),
                _display_(!isXRebelUploaded() && !hasNoSeatPools() ? BoxedUnit.UNIT
                        : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        format().raw("\n                "),
                        format().raw("&nbsp; "),
                        _display_(SeatPoolType.XRebel.getDescription()),
                        format().raw(" "),
                        format().raw("seats: "),
                        _display_(renderSeatCount(SeatPoolType.XRebel)),
                        format().raw("\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n              "),
                _display_(isRebelSuiteUploaded()
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        format().raw("\n                "),
                        format().raw("&nbsp;"),
                        _display_(SeatPoolType.RebelSuite.getDescription()),
                        format().raw(" "),
                        format().raw("seats: "),
                        _display_(renderSeatCount(SeatPoolType.RebelSuite)),
                        format().raw("\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n            "),
                format().raw("</div>\n          </div>\n        </div>\n    </div>\n</div>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    /**
     * Builds a URL rather than markup: the reverse route of RebelUsers.users with an empty
     * argument, followed by a query string built here. Example: a pool whose name() is P and a
     * license type whose getCode() is 2 give that route followed by ?seatPool=P&groupId=-2.
     * Callers place the result inside an href attribute.
     */
    private final Html renderSeatLink(SeatPoolType seatPool, LicenseType licenseType) {
        // the group id filter is the negated license type code
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                _display_(routes.RebelUsers.users(""), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("?seatPool="),
                _display_(seatPool.name()),
                format().raw("&groupId="),
                _display_(BoxesRunTime.boxToInteger(-licenseType.getCode()))})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    /**
     * Renders a link to the managed-seat user list of seatPool, whose text is reserved seats over
     * total managed seats for that pool. Example: 3 reservations against 10 managed seats read
     * 3/10. The floating line in renderNavbar writes the same shape inline, using active floating
     * leases, total floating seats and the LS_FLOATING link.
     */
    private final Html renderSeatCount(SeatPoolType seatPool) {
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("<a href=\""),
                _display_(renderSeatLink(seatPool, LicenseType.LS_MANAGED)),
                format().raw("\">"),
                _display_(BoxesRunTime.boxToInteger(SeatReservation.getReservedSeatCount(seatPool))),
                format().raw("/"),
                _display_(BoxesRunTime.boxToInteger(License.getTotalManagedSeatsCount(seatPool))),
                format().raw("</a>")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    /**
     * The uploaded flag is read from InternalStorage for the given pool on every call; nothing is
     * cached in this class.
     */
    private final boolean isJRebelUploaded() {return InternalStorage.getHasManagedLicenseBeenUploaded(SeatPoolType.JRebel);}
    
    /**
     * Uses License.hasAnyLicense for the floating license type; this alone decides whether the
     * floating seat line appears, and it also feeds hasNoSeatPools().
     */
    private final boolean hasFloatingLicense() {return License.hasAnyLicense(SeatPoolType.JRebel, LicenseType.LS_FLOATING);}
    
    private final boolean isXRebelUploaded() {return InternalStorage.getHasManagedLicenseBeenUploaded(SeatPoolType.XRebel);}
    
    /**
     * This flag alone gates the last seat line; unlike the two managed lines before it, that line
     * has no hasNoSeatPools() fallback.
     */
    private final boolean isRebelSuiteUploaded() {return InternalStorage.getHasManagedLicenseBeenUploaded(SeatPoolType.RebelSuite);}
    
    /**
     * True only when all four checks are false. renderNavbar shows the managed counts tied to
     * isJRebelUploaded() and isXRebelUploaded() when that pool's license was uploaded or when this
     * returns true. So with nothing uploaded and no floating license, both lines still show their
     * counts rather than leaving the row empty. Example: with only a floating license,
     * hasFloatingLicense() makes this false, so those two lines appear only if their own upload
     * flag is set, while the floating line shows leases over seats.
     */
    private final boolean hasNoSeatPools() {return !isJRebelUploaded() && !hasFloatingLicense() && !isXRebelUploaded() && !isRebelSuiteUploaded();}

    /**
     * renderPage and render(Object) both end in renderNavbar, and asFunction wraps the same call
     * in a NavbarFunction.
     */
    public  Html renderPage(String activeSection) {
        return renderNavbar(activeSection);
    }

    public Function1<String,Html> asFunction() {
        return new NavbarFunction();
    }

    public NavbarTemplate self()  {
        return this;
    }

    private Object getINSTANCE()  {
        return NavbarTemplate.INSTANCE;
    }
    
private NavbarTemplate() { 
    super(HtmlFormat$.MODULE$);
};
    /**
     * Assigned once by the static block; not final, but nothing in this class reassigns it.
     */
    public static NavbarTemplate INSTANCE;
    static {
    	INSTANCE = new NavbarTemplate();
    }
/**
 * Entry point for generic Template1 callers. A non-String argument fails with ClassCastException,
 * while null passes through and leaves every equality-based item inactive unless its key is also
 * null.
 */
@Override
public Object render(Object activeSection){
    return renderPage((String) activeSection);
}
}
