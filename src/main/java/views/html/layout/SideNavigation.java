/*
 * Renders the side menu for a page key. Up to three independent lists are emitted, and each is
 * gated on a separate ReservedNames test of activeKey: a configuration and account list, a
 * reporting list, and a users and groups list. A key that passes several tests gets several lists,
 * and a key that passes none renders only whitespace. The entry whose menu key equals activeKey is
 * marked class="active". Permission-dependent entries are passed to
 * PermissionGuardTemplate.renderGuarded with the required Permission and a per-item renderer built
 * from activeKey.
 */
package views.html.layout;

import com.talnolio.ls.SettingKeys;

import com.talnolio.ls.util.ReservedNames;

import controllers.Charts;
import controllers.routes;

import models.License;
import models.Permission;
import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.messages.PermissionGuardTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class SideNavigation extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

    /**
     * Empty constructor.
     */
    private SideNavigation() { super(HtmlFormat$.MODULE$); }

    /**
     * Returns the concatenation of the three gated blocks, each rendered from activeKey.
     */
    public Html render(String activeKey) {
        // The active checks are null-safe: a null activeKey matches a SettingKeys constant only if
        // that constant is also null. In the reporting list, one NavProductCharts entry is added
        // for each product from Charts.getAvailableProducts, in list order. The ROI link is
        // skipped only when License.hasAnyLicense is false for the first Product constant checked
        // and true for the second; in every other combination, including neither being licensed,
        // it is shown. The events-history link is built with routes.Events.index's own default
        // arguments. The configuration list keeps its fixed order: users, roles, settings, then
        // database backup, profile and logout.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"), format().raw("\n"), format().raw("\n  \n"), _display_(ReservedNames.isReservedName(activeKey) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "), format().raw("<ul id=\"side-nav\">\n\n    <li class=\"nav-header\">Configure</li>\n    \n    "), _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.MANAGE_USERS_V2}, new NavUsers(activeKey))), format().raw("\n    "), _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.MANAGE_ROLES_V2}, new NavRolesPermissions(activeKey))), format().raw("\n    "), _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.MANAGE_CONFIGURATION_V2}, new NavSettings(activeKey))), format().raw("\n    \n    "), format().raw("<li class=\"nav-header\">Administrative Tasks</li>\n    \n    "), _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.MANAGE_CONFIGURATION_V2}, new NavDatabaseBackup(activeKey))), format().raw("\n    \n    "), format().raw("<li class=\"nav-header\">My Account</li>\n    \n    <li "), _display_((activeKey == null ? SettingKeys.USER_PROFILE_MENU == null : activeKey.equals(SettingKeys.USER_PROFILE_MENU)) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("><a href=\""), _display_(routes.LicenseServerUsers.settings(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">My Profile</a></li>\n    <li><a href=\""), _display_(routes.Application.logout(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\" title=\"Logout\">Logout</a></li>\n    \n  </ul>\n")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n\n\n"), format().raw("\n\n"), _display_(ReservedNames.endsWithAny(activeKey) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "), format().raw("<ul id=\"side-nav\">\n    "), _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Charts.getAvailableProducts()).map(new NavProductCharts(activeKey), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n    "), _display_(!License.hasAnyLicense(Product.JRebel) && License.hasAnyLicense(Product.XRebel) ? BoxedUnit.UNIT : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "), format().raw("<li "), _display_((activeKey == null ? SettingKeys.ROI_MENU == null : activeKey.equals(SettingKeys.ROI_MENU)) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("><a href=\""), _display_(routes.Reports.roiCalculator(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">JRebel: ROI</a></li>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n    "), format().raw("<li "), _display_((activeKey == null ? SettingKeys.EVENTS_HISTORY_MENU == null : activeKey.equals(SettingKeys.EVENTS_HISTORY_MENU)) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("><a href=\""), _display_(routes.Events.index(routes.Events.index$default$1(), routes.Events.index$default$2(), routes.Events.index$default$3()), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">Events History</a></li>\n  </ul>\n")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n\n"), format().raw("\n\n"), _display_(ReservedNames.isSpecialName(activeKey) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "), format().raw("<ul id=\"side-nav\">\n    "), _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.VIEW_GROUPS_V2}, new NavGroups(activeKey))), format().raw("\n    "), _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.MANAGE_USERS_V2}, new NavRebelUsers(activeKey))), format().raw("\n  "), format().raw("</ul>\n")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderHtml(String activeKey) {
        return render(activeKey);
    }

    /**
     * Creates a new NavList.
     * @return a scala.Function1 implementation of NavList
     */
    public scala.Function1<String,Html> curried() {
      // Returns a separate Function1 object, NavList, as the one-argument form of this template.
      return new views.html.layout.NavList();
    }

    public SideNavigation asTemplate() {
        return this;
    }

    private Object getInstance() {
        return INSTANCE;
    }

    @Override
    public Object render(Object activeKey) {
        // Template1 entry point; a non-String argument throws ClassCastException.
        return renderHtml((String) activeKey);
    }

    /**
     * The shared instance, built during class initialization and used by MainLayout.layout for the
     * side column.
     */
    public static SideNavigation INSTANCE = new SideNavigation();

}
