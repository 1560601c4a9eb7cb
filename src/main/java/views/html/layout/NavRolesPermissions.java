/*
 * Renders the side-navigation item that links to the roles and permissions page. The item is
 * highlighted when the key given at construction equals PERMISSIONS_MENU. Like the other items, it
 * builds its Html through SideNavigation.INSTANCE's format and _display_, and apply exposes render
 * as a no-argument Scala function.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public  final class NavRolesPermissions extends scala.runtime.AbstractFunction0 implements scala.Serializable {
public static final long SERIAL_VERSION = 0L;
private final String activeKey;
/**
 * A null activeKey matches only a null PERMISSIONS_MENU. On a match the tag opens as <li
 * class="active">, otherwise as <li > because the Unit branch emits nothing.
 */
public final play.twirl.api.Html render() {
// The ampersand is written as &amp; inside raw output because raw text is not escaped; a bare
// ampersand would go into the page unchanged.
return ((play.twirl.api.Html)views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("\n      "), views.html.layout.SideNavigation.INSTANCE.format().raw("<li "), views.html.layout.SideNavigation.INSTANCE._display_(((this.activeKey == null ? com.talnolio.ls.SettingKeys.PERMISSIONS_MENU == null : this.activeKey.equals(com.talnolio.ls.SettingKeys.PERMISSIONS_MENU)) ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("class=\"active\"")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("><a href=\""), views.html.layout.SideNavigation.INSTANCE._display_(controllers.routes.Permissions.index(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\">Roles &amp; Permissions</a></li>\n    ")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)));
}
@Override
public final Object apply() {
// Function0 contract: returns the same Html as render, typed as Object.
return render();
}
/**
 * The key is captured once, so highlighting a different page needs a new instance.
 */
public NavRolesPermissions (String activeKey) {
this.activeKey = activeKey;
}
}
