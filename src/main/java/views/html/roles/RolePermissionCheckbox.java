/*
 * Renders one permission as a table row in a role's accordion panel, with a checkbox showing
 * whether the role holds that permission. RoleAccordion maps a new instance, bound to its role,
 * over every Permission constant. The checkboxes carry class "permission" and the constant's name
 * as value, but no name attribute, and they sit outside the role's edit form.
 */
package views.html.roles;

import models.Permission;
import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class RolePermissionCheckbox extends AbstractFunction1<Permission,Object> implements Serializable {

    public static final long serialVersionUID = 0L;
    
    /**
     * Role whose permission set decides each checkbox's checked state and whose name decides
     * whether the checkboxes are disabled.
     */
    private final Role role;
    
    public RolePermissionCheckbox(RoleAccordion roleAccordion, Role role) {
        super();
        this.role = role;
    }

    /**
     * Two independent attribute switches apply. A box is checked when role.getPermissions()
     * contains the permission, and disabled when the role name is exactly "Administrator". A false
     * condition yields BoxedUnit, which _display_ outputs as nothing. Example: a role holding only
     * permission X shows X checked and every other row unchecked; for Administrator every row is
     * also disabled.
     */
    public final Html renderCheckbox(final Permission perm) {
        return RoleListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
              RoleListTemplate.instance.format().raw("\n                    "),
              RoleListTemplate.instance.format().raw("<tr>\n                      <td>"),
              RoleListTemplate.instance._display_(perm.description),
              RoleListTemplate.instance.format().raw("</td>\n                      <td style=\"width: 50px\">\n                        <input class=\"permission\" type=\"checkbox\" value=\""),
              RoleListTemplate.instance._display_(perm.name()),
              RoleListTemplate.instance.format().raw("\"\n                          "),
              RoleListTemplate.instance._display_(this.role.getPermissions().contains(perm) ?
                  RoleListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                      RoleListTemplate.instance.format().raw("checked=\"checked\"")})),
                      	ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                RoleListTemplate.instance.format().raw("\n                          "),
                RoleListTemplate.instance._display_("Administrator".equals(this.role.name) ?
                    RoleListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        RoleListTemplate.instance.format().raw("disabled=\"disabled\"")})),
                        	ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                RoleListTemplate.instance.format().raw("/> \n                      </td>\n                    </tr>\n                  ")}))
        , ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Function entry point used by the array map over Permission.values(); the Html result is
     * typed as Object.
     */
    @Override
    public final Object apply(final Permission perm) {
        return renderCheckbox(perm);
    }
}
