/*
 * Exposes the role-list template as a one-argument Scala function over a Java list of roles, as
 * returned by RoleListTemplate.asFunction; both methods delegate to
 * RoleListTemplate.instance.renderForm.
 */
package views.html.roles;

import java.util.List;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class RoleListFunction extends AbstractFunction1<List<Role>,Html> implements Serializable
 {

  public static final long serialVersionUID = 0L;

  public final Html renderForm(java.util.List<Role> roles) {
  
	  return RoleListTemplate.instance.renderForm(roles);

  }
  
  @Override
  public final Html apply(java.util.List<Role> roles) {
      return renderForm(roles);
  }

}
