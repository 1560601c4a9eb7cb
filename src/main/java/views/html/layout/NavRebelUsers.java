/*
 * Renders the side-navigation Users item that points at the users route, called with an empty
 * argument. The item is highlighted when the key fixed at construction equals USERS_TYPE. apply
 * exposes render as a no-argument Scala function, and the Html is built through
 * SideNavigation.INSTANCE's format and _display_.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public  final class NavRebelUsers extends scala.runtime.AbstractFunction0 implements scala.Serializable {
public static final long SERIAL_VERSION = 0L;
private final String activeKey;
/**
 * The check is null-safe: a null activeKey matches only a null USERS_TYPE. On a match the tag
 * becomes <li class="active">. Any other key takes the Unit branch, which contributes nothing and
 * leaves <li >.
 */
public final play.twirl.api.Html render() {
return ((play.twirl.api.Html)views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("\n      "), views.html.layout.SideNavigation.INSTANCE.format().raw("<li "), views.html.layout.SideNavigation.INSTANCE._display_(((this.activeKey == null ? com.talnolio.ls.SettingKeys.USERS_TYPE == null : this.activeKey.equals(com.talnolio.ls.SettingKeys.USERS_TYPE)) ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("class=\"active\"")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("><a href=\""), views.html.layout.SideNavigation.INSTANCE._display_(controllers.routes.RebelUsers.users(""), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\">Users</a></li>\n    ")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)));
}
@Override
public final Object apply() {
return render();
}
/**
 * Fixes the page key for all renders of this instance.
 */
public NavRebelUsers (String activeKey) {
this.activeKey = activeKey;
}
}
