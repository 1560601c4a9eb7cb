/*
 * Wraps NavbarTemplate's rendering as a function from the active section to Html;
 * NavbarTemplate.asFunction() returns a new one, and apply() casts its argument to String before
 * delegating to NavbarTemplate.INSTANCE.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor public final  class NavbarFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final  Html renderNavbar(String activeSection) {
        return NavbarTemplate.INSTANCE.renderNavbar(activeSection);
    }

    @Override
    public final Object apply(Object v1) {
        return renderNavbar((String) v1);
    }

public NavbarFunction() {
    super();
}
}
