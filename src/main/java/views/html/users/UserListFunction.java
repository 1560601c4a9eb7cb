/*
 * Wraps UserListTemplate as a one-argument Scala function. Its apply casts the argument to a user
 * list and delegates to UserListTemplate.instance.renderUsers.
 */
package views.html.users;

import java.util.List;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class UserListFunction extends AbstractFunction1 implements Serializable {

  /**
   * Renders the UserListTemplate.
   *
   * @return  The template result.
   */
  public final Html renderUsers(List<LicenseServerUser> users) {
    return UserListTemplate.instance.renderUsers(users);
  }

  @Override
  public final Object apply(Object arg) {
    // The element type is unchecked, so a list of other objects fails only when a row is rendered.
    return renderUsers((List<LicenseServerUser>) arg);
  }

  public static final long serialVersionUID = 0;
}
