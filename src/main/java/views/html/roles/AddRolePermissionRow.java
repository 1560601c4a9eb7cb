/*
 * Renders one permission as a row of the add-role table: its description and a checkbox named
 * "permissions" whose value is the enum constant's name. Every ticked box therefore posts one more
 * "permissions" value. AddRoleFormBody maps it over Permission.values().
 */
package views.html.roles;

import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class AddRolePermissionRow extends AbstractFunction1<Permission,Object> implements Serializable
  {
  public static final long serialVersionUID = 0L;

  /**
   * The description goes through _display_ and is HTML-escaped. name() is the constant's name and
   * serves as the submitted value.
   */
  public final Html renderRow(final Permission perm)
  {
	  return AddRoleTemplate.instance._display_(
	    Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
  AddRoleTemplate.instance.format().raw("\n                "),
  AddRoleTemplate.instance.format().raw("<tr>\n                  <td>"),
  AddRoleTemplate.instance._display_(perm.description),
  AddRoleTemplate.instance.format().raw("</td>\n                  <td style=\"width: 50px; text-align: center;\">\n                    <input type=\"checkbox\" name=\"permissions\" value=\""),
  AddRoleTemplate.instance._display_(perm.name()),
  AddRoleTemplate.instance.format().raw("\" />\n                  </td>\n                </tr>\n              ")}))
  ,  ManifestFactory$.MODULE$.classType(Html.class));
  }
  
  @Override
  public final Object apply(final Permission perm)
  {
	  return renderRow(perm);
  }

  /**
   * The form body argument is not stored; each row depends only on the permission passed to apply.
   */
  public AddRolePermissionRow(AddRoleFormBody formBody) {
  }

}
