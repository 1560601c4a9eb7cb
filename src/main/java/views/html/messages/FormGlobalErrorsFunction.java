/*
 * Scala Function1 wrapper that renders a form's global errors by calling
 * FormGlobalErrorsTemplate.instance, which is assigned when that class initializes on first
 * access.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class FormGlobalErrorsFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderForm(final Form<?> form) {
        return FormGlobalErrorsTemplate.instance.formatForm(form);
    }

    @Override
    public final Object apply(final Object o) {
        // Any argument that is not a Form fails this cast with ClassCastException.
        return renderForm((Form) o);
    }

    public FormGlobalErrorsFunction() {
        super();
        
    }

}
