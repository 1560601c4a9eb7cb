/*
 * Wraps EditUserTemplate.renderEdit as a two-argument Scala function. apply casts its arguments to
 * a Form of UserForm and a LicenseServerUser, in that order, and renders through the static
 * EditUserTemplate instance.
 */
package views.html.users;

import controllers.forms.UserForm;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor
public final class EditUserTemplateFunction extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderEdit(final Form<UserForm> form, final LicenseServerUser user) {
        return EditUserTemplate.instance.renderEdit(form, user);
    }

    @Override
    public final Object apply(final Object form, final Object user) {
        return renderEdit((Form<UserForm>) form, (LicenseServerUser) user);
    }
}
