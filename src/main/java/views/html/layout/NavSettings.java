/*
 * Renders the settings group of the side navigation. An LDAP item appears only when
 * LdapController.showLdap() returns true, followed every time by Mail Service, IP Restrictions and
 * Miscellaneous Settings items. The active key fixed at construction is compared with each item's
 * own menu constant, so one instance renders the whole group with the current page highlighted.
 * The output is built with SideNavigation.INSTANCE's format and _display_, and apply exposes
 * render as a no-argument Scala function.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public  final class NavSettings extends scala.runtime.AbstractFunction0 implements scala.Serializable {
public static final long SERIAL_VERSION = 0L;
/**
 * Compared with LDAP_MENU, MAIL_SERVICE_MENU, IP_RESTRICTIONS_MENU and MISC_SETTINGS_MENU in turn.
 * A null key matches only a constant that is itself null.
 */
private final String activeKey;
/**
 * showLdap() is checked on every render, so the LDAP item can appear or vanish without a new
 * instance. When the check is false, the Unit branch adds no text and the list starts at Mail
 * Service. Each item opens with "<li " and gains class="active" only when the key matches;
 * otherwise it stays "<li >". For example, with activeKey equal to IP_RESTRICTIONS_MENU and the
 * four constants distinct, only the IP Restrictions item is highlighted.
 */
public final play.twirl.api.Html render() {
return ((play.twirl.api.Html)views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("\n      "), views.html.layout.SideNavigation.INSTANCE._display_(controllers.LdapController.showLdap() ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("\n      "), views.html.layout.SideNavigation.INSTANCE.format().raw("<li "), views.html.layout.SideNavigation.INSTANCE._display_(((this.activeKey == null ? com.talnolio.ls.SettingKeys.LDAP_MENU == null : this.activeKey.equals(com.talnolio.ls.SettingKeys.LDAP_MENU)) ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("class=\"active\"")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("><a href=\""), views.html.layout.SideNavigation.INSTANCE._display_(controllers.routes.LdapController.index(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\">LDAP</a></li>\n      ")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT, scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\n      "), views.html.layout.SideNavigation.INSTANCE.format().raw("<li "), views.html.layout.SideNavigation.INSTANCE._display_(((this.activeKey == null ? com.talnolio.ls.SettingKeys.MAIL_SERVICE_MENU == null : this.activeKey.equals(com.talnolio.ls.SettingKeys.MAIL_SERVICE_MENU)) ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("class=\"active\"")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("><a href=\""), views.html.layout.SideNavigation.INSTANCE._display_(controllers.routes.SettingsController.smtpIndex(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\">Mail Service</a></li>\n      <li "), views.html.layout.SideNavigation.INSTANCE._display_(((this.activeKey == null ? com.talnolio.ls.SettingKeys.IP_RESTRICTIONS_MENU == null : this.activeKey.equals(com.talnolio.ls.SettingKeys.IP_RESTRICTIONS_MENU)) ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("class=\"active\"")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("><a href=\""), views.html.layout.SideNavigation.INSTANCE._display_(controllers.routes.SettingsController.ipRestrictionsIndex(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\">IP Restrictions</a></li>\n      <li "), views.html.layout.SideNavigation.INSTANCE._display_(((this.activeKey == null ? com.talnolio.ls.SettingKeys.MISC_SETTINGS_MENU == null : this.activeKey.equals(com.talnolio.ls.SettingKeys.MISC_SETTINGS_MENU)) ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("class=\"active\"")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("><a href=\""), views.html.layout.SideNavigation.INSTANCE._display_(controllers.routes.SettingsController.miscSettingsIndex(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\">Miscellaneous Settings</a></li>\n    ")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)));
}
@Override
public final Object apply() {
// Function0 contract: returns the same Html as render, typed as Object.
return render();
}
/**
 * One key serves all four comparisons, so a key that matches none of the constants renders the
 * group with nothing highlighted.
 */
public NavSettings (String activeKey) {
this.activeKey = activeKey;
}
}
