/*
 * A one-argument function that takes already rendered Html and passes it, together with the active
 * section stored at construction, to LoginLayout.instance.renderLayout, returning that result.
 * apply() casts its argument to Html first.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor public final  class NavbarDecorator extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final  Html decorate(Html html) {
        return LoginLayout.instance.renderLayout(activeSection, html);
    }

    @Override
    public final Object apply(Object v1) {
        return decorate((Html) v1);
    }
    
    private final String activeSection;

    public NavbarDecorator(TitledLayout outer, String activeSection) {
        super();
        this.activeSection = activeSection;
    }
}
