/*
 * Renders one role as an HTML option element, with the role id as its value and the role name as
 * its label. As a one-argument Scala function, it can be mapped over a collection of roles to
 * build a select list.
 */
package views.html.ldap;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor()
public final class NewGroupRoleOption extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    public final play.twirl.api.Html render(final Role r) {
        // Literal markup is inserted raw, while the id and name go through _display_, so they are
        // written by the template's Html format rather than pasted verbatim.
        return (Html)LdapGroupsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LdapGroupsTemplate.instance.format().raw("\n\t\t              "),LdapGroupsTemplate.instance.format().raw("<option value=\""),LdapGroupsTemplate.instance._display_(r.id, ManifestFactory$.MODULE$.classType(Html.class)),LdapGroupsTemplate.instance.format().raw("\">"),LdapGroupsTemplate.instance._display_(r.name),LdapGroupsTemplate.instance.format().raw("</option>\n\t\t            ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply(final Object r) {
        return (Object)render((Role) r);
    }
}
