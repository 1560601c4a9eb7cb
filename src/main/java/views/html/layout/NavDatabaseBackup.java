/*
 * Renders the side-navigation list item that links to the database backup page. The item is marked
 * active when the key given at construction equals DATABASE_BACKUP_MENU. The key is fixed for each
 * instance. render is reached through apply as a no-argument Scala function and borrows
 * SideNavigation.INSTANCE's format and _display_ to build the Html.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public  final class NavDatabaseBackup extends scala.runtime.AbstractFunction0 implements scala.Serializable {
public static final long SERIAL_VERSION = 0L;
private final String activeKey;
/**
 * The comparison is null-safe: a null activeKey matches only a constant that is itself null. On a
 * match the item opens as <li class="active">. Otherwise the Unit branch adds no text, so the item
 * opens as <li > and the link is rendered without highlighting.
 */
public final play.twirl.api.Html render() {
return ((play.twirl.api.Html)views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("\n      "), views.html.layout.SideNavigation.INSTANCE.format().raw("<li "), views.html.layout.SideNavigation.INSTANCE._display_(((this.activeKey == null ? com.talnolio.ls.SettingKeys.DATABASE_BACKUP_MENU == null : this.activeKey.equals(com.talnolio.ls.SettingKeys.DATABASE_BACKUP_MENU)) ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("class=\"active\"")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("><a href=\""), views.html.layout.SideNavigation.INSTANCE._display_(controllers.routes.SettingsController.databaseBackup(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\">Database Backup</a></li>\n    ")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)));
}
@Override
public final Object apply() {
return render();
}
/**
 * The key is captured once here, so showing a different active page takes a new instance.
 */
public NavDatabaseBackup (String activeKey) {
this.activeKey = activeKey;
}
}
