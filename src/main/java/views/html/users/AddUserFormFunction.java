/*
 * Wraps AddUserTemplate.renderForm as a one-argument Scala function for asFunction callers. apply
 * casts its argument to a Form of UserForm and delegates through the static singleton, not through
 * a captured template.
 */
package views.html.users;

import controllers.forms.UserForm;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class AddUserFormFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderForm(final Form<UserForm> form) {
        return AddUserTemplate.instance.renderForm(form);
    }

    @Override
    public final Object apply(final Object form) {
        return renderForm((Form<UserForm>)form);
    }
}
