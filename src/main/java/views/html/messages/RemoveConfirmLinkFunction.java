/*
 * Curried form of the confirm-link template: apply casts href, message and method symbol, and bind
 * returns a TemplateDecorator built from them. Its declared type is a function that takes the
 * attributes Html and then the content Html and yields Html.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Function1;
import scala.Serializable;
import scala.Symbol;
import scala.runtime.AbstractFunction3;

@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final class    RemoveConfirmLinkFunction extends AbstractFunction3 implements Serializable {
    static public  final long serialVersionUID = 0L;
    public  final Function1<Html,Function1<Html,Html>> bind(final String href, final String confirmMessage, final Symbol method) {
        return new TemplateDecorator(this, href, confirmMessage, method);
    }
        
    @Override
    public  final Object apply(final Object href, final Object confirmMessage, final Object method) {
        return bind(((String)href), ((String)confirmMessage), ((Symbol)method));
    }
    public RemoveConfirmLinkFunction(){
        super();
    }
}
