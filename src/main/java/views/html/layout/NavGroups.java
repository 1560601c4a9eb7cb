/*
 * Renders the side-navigation list item that links to the groups page. The item is highlighted
 * when the key fixed at construction equals GROUPS_TYPE. apply exposes render as a no-argument
 * Scala function, and the markup is assembled with SideNavigation.INSTANCE's format and _display_,
 * so escaping follows that template's format.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public  final class NavGroups extends scala.runtime.AbstractFunction0 implements scala.Serializable {
public static final long SERIAL_VERSION = 0L;
private final String activeKey;
/**
 * A null activeKey matches only a null GROUPS_TYPE. A match adds class="active" after "<li ". Any
 * other key hits the Unit branch, which adds nothing, so the item opens as "<li >".
 */
public final play.twirl.api.Html render() {
return ((play.twirl.api.Html)views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("\n      "), views.html.layout.SideNavigation.INSTANCE.format().raw("<li "), views.html.layout.SideNavigation.INSTANCE._display_(((this.activeKey == null ? com.talnolio.ls.SettingKeys.GROUPS_TYPE == null : this.activeKey.equals(com.talnolio.ls.SettingKeys.GROUPS_TYPE)) ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("class=\"active\"")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("><a href=\""), views.html.layout.SideNavigation.INSTANCE._display_(controllers.routes.RebelUsers.groups(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\">Groups</a></li>\n    ")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)));
}
@Override
public final Object apply() {
return render();
}
/**
 * Stores the page key that decides highlighting for every later render of this instance.
 */
public NavGroups (String activeKey) {
this.activeKey = activeKey;
}
}
