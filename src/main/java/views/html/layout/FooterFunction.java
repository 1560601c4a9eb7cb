/*
 * Wraps FooterTemplate's footer rendering in a zero-argument function object;
 * FooterTemplate.asFunction() returns a new one, and each apply() renders the footer anew from
 * FooterTemplate.INSTANCE.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor public final  class FooterFunction extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final  Html renderFooter() {
        return FooterTemplate.INSTANCE.renderFooter();
    }

    @Override
    public final Object apply() {
        return renderFooter();
    }

public FooterFunction() {
    super();
}
}
