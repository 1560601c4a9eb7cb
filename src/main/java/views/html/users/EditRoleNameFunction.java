/*
 * Maps a Role to its name field and serves as the map function over Role.findAll for the Edit User
 * role select; a null role fails with a NullPointerException.
 */
package views.html.users;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class EditRoleNameFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final String roleName(Role role) {
        return role.name;
    }

    @Override
    public final Object apply(Object role) {
        return roleName((Role)role);
    }

    public EditRoleNameFunction(EditUserFormBody body) {}
}
