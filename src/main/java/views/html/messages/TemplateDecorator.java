/*
 * Curried renderer holding a tag name, CSS class and position. Applying it to an Html yields a
 * DecoratedHtmlFunction, and applying that to the content Html completes the call to
 * RemoveConfirmLink.instance.renderLink with all five values.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Function1;
import scala.Serializable;
import scala.Symbol;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class TemplateDecorator extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final String tagName;

    public final String cssClass;

    public final Symbol position;

    // Binds the first Html argument and returns a function waiting for the second one.
    public final Function1<Html, Html> decorate(final Html html) {
        return new DecoratedHtmlFunction(this, html);
    }

    @Override
    public final Object apply(final Object o) {
        return decorate((Html) o);
    }

    /**
     * None of these values is null-checked here, unlike the decorator passed to
     * DecoratedHtmlFunction.
     */
    public TemplateDecorator(RemoveConfirmLinkFunction $outer, String tagName, String cssClass, Symbol position) {
        this.tagName = tagName;
        this.cssClass = cssClass;
        this.position = position;

    }

}
