/*
 * Renders the side-navigation Users item that links to the index of LicenseServerUsers. The item
 * is highlighted when the key fixed at construction equals USERS_MENU. apply exposes render as a
 * no-argument Scala function, and the Html is built through SideNavigation.INSTANCE's format and
 * _display_.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public  final class NavUsers extends scala.runtime.AbstractFunction0 implements scala.Serializable {
public static final long SERIAL_VERSION = 0L;
private final String activeKey;
/**
 * A null activeKey matches only a null USERS_MENU. On a match the tag becomes <li class="active">.
 * Any other key takes the Unit branch, which adds nothing, so the tag opens as <li >.
 */
public final play.twirl.api.Html render() {
return ((play.twirl.api.Html)views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("\n      "), views.html.layout.SideNavigation.INSTANCE.format().raw("<li "), views.html.layout.SideNavigation.INSTANCE._display_(((this.activeKey == null ? com.talnolio.ls.SettingKeys.USERS_MENU == null : this.activeKey.equals(com.talnolio.ls.SettingKeys.USERS_MENU)) ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("class=\"active\"")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("><a href=\""), views.html.layout.SideNavigation.INSTANCE._display_(controllers.routes.LicenseServerUsers.index(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\">Users</a></li>\n    ")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)));
}
@Override
public final Object apply() {
return render();
}
/**
 * Stores the page key that every later render of this instance compares against.
 */
public NavUsers (String activeKey) {
this.activeKey = activeKey;
}
}
