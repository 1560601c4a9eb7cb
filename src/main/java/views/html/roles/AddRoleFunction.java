/*
 * Wraps the add-role template as a one-argument Scala function over Form<Role>; both methods
 * delegate to AddRoleTemplate.instance.renderForm.
 */
package views.html.roles;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class AddRoleFunction extends AbstractFunction1<Form<Role>,Html> implements Serializable {

	public static final long serialVersionUID = 0L;

	public final Html renderForm(final Form<Role> args) {
		return AddRoleTemplate.instance.renderForm(args);
	}
	
	@Override
	public final Html apply(final Form<Role> args) {
		return renderForm(args);
	}
  
}
