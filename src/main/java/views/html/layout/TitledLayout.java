/*
 * Supplies the first step of a curried layout call. apply casts its argument to String, and titled
 * wraps this function and the title in a NavbarDecorator, returned as a Function1 from Html to
 * Html.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class TitledLayout extends scala.runtime.AbstractFunction1 implements scala.Serializable {
public static final long SERIAL_VERSION = 0L;
public final scala.Function1<play.twirl.api.Html,play.twirl.api.Html> titled(final String title) {
return new views.html.layout.NavbarDecorator(TitledLayout.this, title);
}
@Override
public final Object apply(final Object title) {
return titled(((String)title));
}
}
