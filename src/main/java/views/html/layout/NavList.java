/*
 * Adapts SideNavigation.INSTANCE.render to a one-argument Scala function; apply casts its argument
 * to String, so an argument of any other type throws ClassCastException.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class NavList extends scala.runtime.AbstractFunction1 implements scala.Serializable {
public static final long SERIAL_VERSION = 0L;
public final play.twirl.api.Html render(final String activeKey) {
return views.html.layout.SideNavigation.INSTANCE.render(activeKey);
}
@Override
public final Object apply(final Object activeKey) {
return render(((String)activeKey));
}
}
