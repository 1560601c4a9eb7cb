/*
 * Second step of a curried two-argument render: it holds a decorator and one bound Html, and on
 * apply passes the decorator's tag name, CSS class and position, with both Html values, to
 * RemoveConfirmLink.instance.renderLink.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class DecoratedHtmlFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final TemplateDecorator decorator;

    private final Html html;

    public final Html render(final Html content) {
        return RemoveConfirmLink.instance.renderLink(this.decorator.tagName, this.decorator.cssClass, this.decorator.position, this.html, content);
    }

    @Override
    public final Object apply(final Object o) {
        return render((Html) o);
    }

    public DecoratedHtmlFunction(TemplateDecorator decorator, Html html) {
        super();
        // A null decorator fails here, when the object is built, instead of later inside render;
        // html is not checked.
        if (decorator == null) {
            throw new NullPointerException();
    }
        this.decorator = decorator;
    this.html = html;

    }

}
