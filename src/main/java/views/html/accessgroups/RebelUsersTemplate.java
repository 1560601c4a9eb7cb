/*
 * Renders the page that lists users with seats as HTML, with the markup wrapped in MainLayout's
 * layout. render, renderUsers and renderUsersBody pass the same seven arguments down, unchanged,
 * to one body method that builds the output from fixed markup fragments and conditional pieces.
 * The navigation tabs, the description text, the table columns, the filter selects and the rows
 * all depend on the chosen view and filters. They also depend on static checks against
 * AccessGroup, InternalStorage and Product. A single shared instance is created when the class
 * loads, and the class keeps no per-call state, so each render depends only on its arguments and
 * those static lookups.
 */
package views.html.accessgroups;

import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.SettingKeys;
import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.util.DateFormats;

import controllers.RebelUsers;
import controllers.routes;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import models.AccessGroup;
import models.InternalStorage;
import models.License;
import models.Product;
import models.SeatPoolType;

import org.apache.commons.lang3.time.DateUtils;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template7;

import scala.Array$;
import scala.Function7;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.JavaConverters$;
import scala.collection.Seq$;
import scala.collection.immutable.StringOps;
import scala.collection.mutable.Buffer$;
import scala.reflect.ClassTag$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;
import views.html.layout.MainLayout;

/**
 * <b>Users with seats</b> page.
 *
 */
@PropertiesEnhancer.RewrittenAccessor
public final class RebelUsersTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template7<List<RebelUserDto>,List<AccessGroup>,Long,Product,SeatPoolType,LicenseType,RebelUsers.UserView,Html> {
    /**
     * The constructor is private, so the static initializer creates the only instance. It passes
     * HtmlFormat's singleton to the base class, which makes format().raw(...) insert markup
     * unescaped while _display_ turns plain values into HTML-escaped text.
     */
    private RebelUsersTemplate(){
        super(HtmlFormat$.MODULE$);
    }
    /**
     * A public, mutable static field that holds the shared instance; getInstance also returns it.
     */
    public static RebelUsersTemplate instance;
    static {
        // Runs when the class loads, so instance is set before any static access can read it.
        instance = new RebelUsersTemplate();
    }
    
    /**
     * Builds the page body and passes it to MainLayout.layout with SettingKeys.USERS_TYPE and the
     * single string "rebel-users". view must not be null, because its urlPart, showOffline and
     * showActions fields are read directly, including for the form action. Each tab gets
     * class="active" when Objects.equals matches view. When AccessGroup.hasFloatingGroup() is
     * true, the tabs add separate managed and floating links; otherwise there is one "All users"
     * link to the MANAGED view. A chain of comparisons against view picks the description sentence
     * and falls back to "Unknown view type!!!". stripMargin removes the "|" margins from the
     * three-line offline text.
     */
    public Html renderUsersBody (final List<RebelUserDto> users, final List<AccessGroup> accessGroupRecords, final Long groupId, final Product product, final SeatPoolType seatPoolType, final LicenseType licenseType, final RebelUsers.UserView view) {
        // The five fixed columns take 20+20+10+10+15 = 75% of the width; showOffline adds a 15%
        // column and showActions a 10% column, which reaches 100% when both are on. The same flags
        // add the matching header cells. The group select gets two extra options, valued by the
        // negated LS_MANAGED and LS_FLOATING codes, only for SEATS_ALL when hasMultipleTypes()
        // holds. The product select appears only when licenseType is not LS_FLOATING and
        // isNotFloating(groupId) holds, and it adds seat pool options once a RebelSuite managed
        // license has been uploaded. A non-empty users list gives one tbody row per user. An empty
        // list gives a tfoot message, which is the generic one only when groupId, licenseType and
        // seatPoolType are all null.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
                format().raw("\n\n"),
                format().raw("\n"),
                format().raw("\n"),
                format().raw("\n"),
                _display_((MainLayout.instance).layout(SettingKeys.USERS_TYPE, Predef$.MODULE$.<String>wrapRefArray(new String [] {"rebel-users"}), (Html)_display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
                        format().raw("\n  "),
                        format().raw("<ul class=\"nav users-menu ui-helper-clearfix\">\n    <li "),
                        _display_(Objects.equals(view, RebelUsers.UserView.SEATS_ALL) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw(">\n      <a href=\""),
                        _display_(routes.RebelUsers.users(RebelUsers.UserView.SEATS_ALL.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\">Users with seats</a>\n    </li>\n    <li "),
                        _display_(Objects.equals(view, RebelUsers.UserView.SEATS_ONLINE) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw(">\n      <a href=\""),
                        _display_(routes.RebelUsers.users(RebelUsers.UserView.SEATS_ONLINE.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\">Online users</a>\n    </li>\n    <li "),
                        _display_(Objects.equals(view, RebelUsers.UserView.SEATS_OFFLINE) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw(">\n      <a href=\""),
                        _display_(routes.RebelUsers.users(RebelUsers.UserView.SEATS_OFFLINE.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\">Users with offline seat</a>\n    </li>\n\n    "),
                        _display_((AccessGroup.hasFloatingGroup()) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
                                format().raw("\n      "),
                                format().raw("<li class=\"move-left\"><b>All users:</b></li>\n      <li "),
                                _display_(Objects.equals(view, RebelUsers.UserView.MANAGED) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw(">\n        <a class=\"license-type-item\" href=\""),
                                _display_(routes.RebelUsers.users(RebelUsers.UserView.MANAGED.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw("\">managed</a>\n      </li>\n      <li>|</li>\n      <li "),
                                _display_(Objects.equals(view, RebelUsers.UserView.FLOATING) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw(">\n        <a class=\"license-type-item\" href=\""),
                                _display_(routes.RebelUsers.users(RebelUsers.UserView.FLOATING.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw("\">floating</a>\n      </li>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
                            : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
                                format().raw("\n      "),
                                format().raw("<li "),
                                _display_(Objects.equals(view, RebelUsers.UserView.MANAGED) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw(">\n        <a class=\"license-type-item\" href=\""),
                                _display_(routes.RebelUsers.users(RebelUsers.UserView.MANAGED.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw("\">All users</a>\n      </li>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))),
                        format().raw("\n  "),
                        format().raw("</ul>\n  <br />\n  <p>\n    "),
                        _display_((Objects.equals(RebelUsers.UserView.SEATS_ALL, view) ? "Users who currently have a seat for any product (including offline seats)." : (Objects.equals(RebelUsers.UserView.SEATS_ONLINE, view) ? "Users currently connected to the License Server. These users are actively using a licensed product." : (Objects.equals(RebelUsers.UserView.SEATS_OFFLINE, view) ? new StringOps(Predef$.MODULE$.augmentString("Users who have currently checked out an offline seat.\n          |These users do not need to connect to the License Server until their offline seat expires.\n          |These users cannot be blocked as long as they are using an offline seat.")).stripMargin() : (Objects.equals(RebelUsers.UserView.FLOATING, view) ? "All floating JRebel license users. Includes users who might no longer be using JRebel." : (Objects.equals(RebelUsers.UserView.MANAGED, view) ? "All managed license users. Includes users who might no longer be using a licensed product." : "Unknown view type!!!")))))),
                        format().raw("\n  "),
                        format().raw("</p><br />\n  <div class=\"row\">\n    <form method=\"GET\" name=\"usersForm\" action=\""),
                        _display_(routes.RebelUsers.users(view.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\">\n      <div class=\"span10 boxed with-table\">\n        <table class=\"table table-striped\">\n            <colgroup>\n              <col class=\"user\" width=\"20%\" />\n              <col class=\"group\" width=\"20%\" />\n              <col class=\"product\" width=\"10%\" />\n              <col class=\"timeSaved\" width=\"10%\" />\n              <col class=\"active\" width=\"15%\" />\n              "),
                        _display_((view.showOffline) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("\n                "), format().raw("<col class=\"offline\" width=\"15%\" />\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\n              "),
                        _display_((view.showActions) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("\n                "), format().raw("<col class=\"actions\" width=\"10%\" />\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\n            "),
                        format().raw("</colgroup>\n            <thead>\n              <tr class=\"two-rows\">\n                <th class=\"middle link\" data-sort-attr=\"data-name\">\n                  User <br />\n                  <span class=\"second-row\">OS username</span>\n                </th>\n                <th class=\"middle no-wrap link\" data-sort-attr=\"data-group\">\n                  Group\n                  <select id=\"groupsFilter\" name=\"groupId\">\n                    <option value=\"\"> \u2014any\u2014 </option>\n                    "),
                        _display_((Objects.equals(view, RebelUsers.UserView.SEATS_ALL) && AccessGroup.hasMultipleTypes()) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
                                format().raw("\n                      "),
                                format().raw("<option value=\""),
                                _display_(BoxesRunTime.boxToInteger(-LicenseType.LS_MANAGED.getCode())),
                                format().raw("\" "),
                                _display_(Objects.equals(licenseType, LicenseType.LS_MANAGED) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw(" "), format().raw("selected=\"\" ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw(">\n                        \u2014all managed\u2014\n                      </option>\n                      <option value=\""),
                                _display_(BoxesRunTime.boxToInteger(-LicenseType.LS_FLOATING.getCode())),
                                format().raw("\" "),
                                _display_(Objects.equals(licenseType, LicenseType.LS_FLOATING) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw(" "), format().raw("selected=\"\" ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw(">\n                        \u2014all floating\u2014\n                      </option>\n                    ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\n                    "),
                        _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) accessGroupRecords).map(new AccessGroupOption(groupId), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\n                  "),
                        format().raw("</select>\n                </th>\n                <th class=\"middle link\" data-sort-attr=\"data-product\">\n                  Product\n                  "),
                        _display_((!Objects.equals(licenseType, LicenseType.LS_FLOATING) && AccessGroup.isNotFloating(groupId)) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
                                format().raw("\n                    "),
                                format().raw("<select id=\"productFilter\" name=\"product\">\n                      <option value=\"\"> \u2014any\u2014 </option>\n                      "),
                                _display_((Predef$.MODULE$.refArrayOps(Product.values())).map(new ProductOption(product), Array$.MODULE$.canBuildFrom(ClassTag$.MODULE$.apply(Html.class))), ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw("\n                    "),
                                _display_((InternalStorage.getHasManagedLicenseBeenUploaded(SeatPoolType.RebelSuite)) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("\n                      "), _display_((Predef$.MODULE$.refArrayOps(SeatPoolType.values())).map(new SeatPoolTypeOption(seatPoolType), Array$.MODULE$.canBuildFrom(ClassTag$.MODULE$.apply(Html.class))), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n                    ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw("\n                    "),
                                format().raw("</select>\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\n                "),
                        format().raw("</th>\n                <th class=\"middle link\" data-sort-attr=\"data-time-saved\" data-sort-order=\"desc\">\n                  Time Saved<br />\n                  <span class=\"second-row\">(last 30 days)</span>\n                </th>\n                <th class=\"middle link\" data-sort-attr=\"data-time\" data-sort-order=\"desc\">\n                  Last Active <br />\n                  <span class=\"second-row\">Last IP</span>\n                </th>\n                "),
                        _display_((view.showOffline) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("\n                  "), format().raw("<th class=\"middle link\" data-sort-attr=\"data-time\" data-sort-order=\"desc\">\n                    Offline until\n                  </th>\n                ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\n                "),
                        _display_((view.showActions) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("\n                  "), format().raw("<th class=\"actions middle\">Actions</th>\n                ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\n              "),
                        format().raw("</tr>\n            </thead>\n            "),
                        _display_((JavaConversions$.MODULE$.asScalaBuffer(users).nonEmpty()) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
                                format().raw("\n              "),
                                format().raw("<tbody>\n                "),
                                _display_(((scala.collection.TraversableLike) JavaConverters$.MODULE$.asScalaBufferConverter(users).asScala()).map(new RebelUserRow(view), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw("\n              "),
                                format().raw("</tbody>\n          ")})), ManifestFactory$.MODULE$.classType(Html.class))
                            : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
                                format().raw("\n            "),
                                format().raw("<tfoot>\n              "),
                                _display_((groupId == null && licenseType == null && seatPoolType == null) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("\n                "), format().raw("<tr><td colspan=\"4\">No users found.</td></tr>\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw("\n                "), format().raw("<tr><td colspan=\"4\">No users found matching your search.</td></tr>\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw("\n            "),
                                format().raw("</tfoot>\n          ")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\n        "),
                        format().raw("</table>\n      </div>\n    </form>\n  </div>\n")})), ManifestFactory$.MODULE$.classType(Html.class)))),
                format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    /**
     * Takes the same seven parameters as renderUsersBody and forwards them to it, sitting between
     * render and the body.
     */
    public Html renderUsers (final List<RebelUserDto> users, final List<AccessGroup> accessGroupRecords, final Long groupId, final Product product, final SeatPoolType seatPoolType, final LicenseType licenseType, final RebelUsers.UserView view) {
        return renderUsersBody(users,accessGroupRecords,groupId,product,seatPoolType,licenseType,view);
    }
    
    /**
     * Exposes the template as a Scala Function7 of the seven arguments. A new UserListView object
     * is created on every call rather than cached.
     */
    public Function7<List<RebelUserDto>,List<AccessGroup>,Long,Product,SeatPoolType,LicenseType,RebelUsers.UserView,Html> asFunction() {
        return new UserListView();
    }
    
    /**
     * Returns this same object, typed as RebelUsersTemplate.
     */
    public RebelUsersTemplate self() {
        return this;
    }
    
    /**
     * Returns the static singleton rather than this. Because the private constructor is called
     * only in the static initializer, both refer to the same object.
     */
    private Object getInstance() {
        return instance;
    }
    
    /**
     * The entry point through the generic Template7 interface. Since render, renderUsers and
     * renderUsersBody pass their arguments along unchanged, changes to the output belong in
     * renderUsersBody.
     */
    @Override public Html render(List<RebelUserDto> users, List<AccessGroup> accessGroupRecords, Long groupId, Product product, SeatPoolType seatPoolType, LicenseType licenseType, RebelUsers.UserView view) {
        return renderUsers(users,accessGroupRecords,groupId,product,seatPoolType,licenseType,view);
    }
    
    /**
     * Renders a lease as its product's text, then ", " and the license type's name, but only when
     * the product is Product.JRebel, compared by reference with ==. For example, a lease for any
     * other product renders only the product. leaseInfo must be non-null, and for that one product
     * getLicenseType() must also be non-null, or the call throws.
     */
    public final Html renderLeaseInfo (final RebelUserDto.LeaseInfo leaseInfo) {
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {_display_((leaseInfo).getProduct(), ManifestFactory$.MODULE$.classType(Html.class)), _display_(((leaseInfo).getProduct() == Product.JRebel) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {format().raw(", "), _display_(((leaseInfo).getLicenseType().getName()))})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    /**
     * Moves the current date back 30 days with DateUtils.addDays, which returns a new Date and
     * keeps the time of day, then formats it with DateFormats.formatLongDate. Called at 14:00, it
     * formats the moment 30 days earlier at 14:00, so the result changes from call to call.
     */
    public final String thirtyDaysAgo () {
        return DateFormats.formatLongDate(DateUtils.addDays(new Date(), -30));
    }
    
    /**
     * Asks License.hasAnyLicense about the RebelSuite seat pool only; no other SeatPoolType value
     * is checked here.
     */
    public final boolean hasAnyLicense () {
        return License.hasAnyLicense(SeatPoolType.RebelSuite);
    }
    
}
