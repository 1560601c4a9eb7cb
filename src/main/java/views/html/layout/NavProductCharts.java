/*
 * Renders the per-product chart links in the side navigation. The Seats in Use item always
 * appears, and the Time Saved item appears only when product.supportsTimeSaved() is true. One
 * instance holds the active key and can be applied to many products, each call producing that
 * product's items with SideNavigation.INSTANCE's format and _display_. Links are built from
 * product.name(), while labels and active keys use the product's string form.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public  final class NavProductCharts extends scala.runtime.AbstractFunction1 implements scala.Serializable {
public static final long SERIAL_VERSION = 0L;
/**
 * Compared against keys of the form product + ": " + menu constant, so it must carry the product's
 * string form to mark one of these items active.
 */
private final String activeKey;
/**
 * Each item's key is rebuilt by string concatenation twice, once for the null test and once for
 * equals. For a product that prints as P, the first item is active when activeKey equals P + ": "
 * + SEATS_IN_USE_MENU, and the second when it equals P + ": " + TIME_SAVED_MENU. The built string
 * is never null, so a null activeKey never highlights either item. When supportsTimeSaved() is
 * false, the Unit branch adds no text and only one item is emitted.
 */
public final play.twirl.api.Html render(final models.Product product) {
return ((play.twirl.api.Html)views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("\n      "), views.html.layout.SideNavigation.INSTANCE.format().raw("<li "), views.html.layout.SideNavigation.INSTANCE._display_(((this.activeKey == null ? new scala.collection.mutable.StringBuilder().append((Object)scala.runtime.StringAdd$.MODULE$.$plus$extension(scala.Predef$.MODULE$.any2stringadd(product), ": ")).append((Object)com.talnolio.ls.SettingKeys.SEATS_IN_USE_MENU).toString() == null : this.activeKey.equals(new scala.collection.mutable.StringBuilder().append((Object)scala.runtime.StringAdd$.MODULE$.$plus$extension(scala.Predef$.MODULE$.any2stringadd(product), ": ")).append((Object)com.talnolio.ls.SettingKeys.SEATS_IN_USE_MENU).toString())) ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("class=\"active\"")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("><a href=\""), views.html.layout.SideNavigation.INSTANCE._display_(controllers.routes.Charts.usageHistory(product.name()), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\">"), views.html.layout.SideNavigation.INSTANCE._display_(product, scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw(": Seats in Use</a></li>\n      "), views.html.layout.SideNavigation.INSTANCE._display_(product.supportsTimeSaved() ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("\n        "), views.html.layout.SideNavigation.INSTANCE.format().raw("<li "), views.html.layout.SideNavigation.INSTANCE._display_(((this.activeKey == null ? new scala.collection.mutable.StringBuilder().append((Object)scala.runtime.StringAdd$.MODULE$.$plus$extension(scala.Predef$.MODULE$.any2stringadd(product), ": ")).append((Object)com.talnolio.ls.SettingKeys.TIME_SAVED_MENU).toString() == null : this.activeKey.equals(new scala.collection.mutable.StringBuilder().append((Object)scala.runtime.StringAdd$.MODULE$.$plus$extension(scala.Predef$.MODULE$.any2stringadd(product), ": ")).append((Object)com.talnolio.ls.SettingKeys.TIME_SAVED_MENU).toString())) ? views.html.layout.SideNavigation.INSTANCE._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{views.html.layout.SideNavigation.INSTANCE.format().raw("class=\"active\"")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("><a href=\""), views.html.layout.SideNavigation.INSTANCE._display_(controllers.routes.Charts.timeSaved(product.name()), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\">"), views.html.layout.SideNavigation.INSTANCE._display_(product, scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw(": Time Saved</a></li>\n      ")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : scala.runtime.BoxedUnit.UNIT, scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), views.html.layout.SideNavigation.INSTANCE.format().raw("\n    ")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)));
}
@Override
public final Object apply(final Object product) {
return render(((models.Product)product));
}
/**
 * The key is shared by every product this instance renders, so at most the matching product's item
 * is highlighted.
 */
public NavProductCharts (String activeKey) {
this.activeKey = activeKey;
}
}
