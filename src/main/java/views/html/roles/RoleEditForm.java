/*
 * Produces the body of a role's inline edit form: a hidden error alert, a name input and a
 * description textarea filled with the role's current values, and Save and Cancel buttons.
 * RoleAccordion passes it to the form helper that posts to Permissions.ajaxUpdate, and the helper
 * calls apply() to get this markup.
 */
package views.html.roles;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class RoleEditForm extends AbstractFunction0<Html> implements Serializable {

    public static final long serialVersionUID = 0L;
  
    /**
     * Role whose current name and description fill the inputs; the accordion argument is not kept.
     */
    private final Role role;
    
    public RoleEditForm(RoleAccordion roleAccordion, Role role) {
        super();
        this.role = role;
    }
    
    /**
     * Both values go through _display_, so quotes or angle brackets in a name are escaped and
     * cannot break out of the value attribute or textarea. Only Save is type="submit"; Cancel is
     * type="button" and does not submit the form.
     */
    public final Html renderBody() {
        return RoleListTemplate.instance._display_(
          Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
            RoleListTemplate.instance.format().raw("\n              "),
            RoleListTemplate.instance.format().raw("<div class=\"alert alert-error hide\"></div>\n              <input type=\"text\" name=\"name\" class=\"span2\" placeholder=\"Role name\" value=\""),
            RoleListTemplate.instance._display_(this.role.name),
            RoleListTemplate.instance.format().raw("\"/><br/>\n              <textarea name=\"description\" class=\"input-xlarge\" placeholder=\"Description\">"),
            RoleListTemplate.instance._display_(this.role.getDescription()),
            RoleListTemplate.instance.format().raw("</textarea>\n              <button type=\"submit\" class=\"btn btn-primary save\"><i class=\"icon-save\"></i> Save</button>\n              <button type=\"button\" class=\"btn cancel\"><i class=\"icon-undo\"></i> Cancel</button>\n            ")}))
            , ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Html apply() {
        return renderBody();
    }
}
