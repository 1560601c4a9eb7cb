/*
 * Renders one mapped LDAP group as a table row. The row holds a hidden lgrGroup input with the
 * group id plus the group name, an lgrRole select offering every Role with the current one marked,
 * and a delete button. LdapGroupsTemplate.renderGroups creates one LdapGroupRow per domain and
 * maps it over that domain's LdapGroupRole list. The domain from the constructor supplies the
 * button's data-domain-id, while the role's id feeds the updateGroup and deleteGroup routes.
 */
package views.html.ldap;

import controllers.routes;

import models.LdapDomain;
import models.LdapGroupRole;
import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class LdapGroupRow extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    
        /**
         * The domain whose groups are listed; it is the same for every row this function renders.
         */
        private final LdapDomain domain;
    
    /**
     * Role.findAll() is called for each row, and each result is mapped through a new
     * MappedGroupRoleOption built from this row and the current LdapGroupRole, which decides the
     * selected option. role.id is unboxed through Long2long, so it must be non-null. The select's
     * data-url carries the updateGroup route, and the button's data-url carries the deleteGroup
     * route.
     */
    public final Html apply(final LdapGroupRole role) {
        return (Html) LdapGroupsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                LdapGroupsTemplate.instance.format().raw("\n\t\t\t  "),
                LdapGroupsTemplate.instance.format().raw("<tr>\n\t\t\t    <td>\n\t\t\t      <input type=\"hidden\" name=\"lgrGroup\" value=\""),
                LdapGroupsTemplate.instance._display_(role.getGroupId()),
                LdapGroupsTemplate.instance.format().raw("\">\n\t\t\t      "),
                LdapGroupsTemplate.instance._display_(role.getGroupName()),
                LdapGroupsTemplate.instance.format().raw("\n\t\t\t    "),
                LdapGroupsTemplate.instance.format().raw("</td>\n\t\t\t    <td>\n\t\t\t      <select name=\"lgrRole\" data-url=\""),
                LdapGroupsTemplate.instance._display_(routes.LdapController.updateGroup(Predef$.MODULE$.Long2long(role.id)),
                ManifestFactory$.MODULE$.classType(Html.class)),
                LdapGroupsTemplate.instance.format().raw("\">\n\t\t\t        "),
                LdapGroupsTemplate.instance._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Role.findAll())
                .map(new MappedGroupRoleOption(this, role), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
                LdapGroupsTemplate.instance.format().raw("\n\t\t\t      "),
                LdapGroupsTemplate.instance.format()
                .raw("</select>\n\t\t\t    </td>\n\t\t\t    <td>\n\t\t\t      <button class=\"deleteGroup btn big\" \n\t\t\t        data-domain-id='"),
                LdapGroupsTemplate.instance._display_(domain.id, ManifestFactory$.MODULE$.classType(Html.class)),
                LdapGroupsTemplate.instance.format().raw("' \n\t\t\t        data-url='"),
                LdapGroupsTemplate.instance._display_(routes.LdapController.deleteGroup(Predef$.MODULE$.Long2long(role.id)),
                ManifestFactory$.MODULE$.classType(Html.class)),
                LdapGroupsTemplate.instance.format()
                .raw("'>\n\t\t\t            <i class=\"icon-remove red\"></i>\n\t\t\t      </button>\n\t\t\t    </td>\n\t\t\t  </tr>\n\t\t\t")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Casts each collection element to LdapGroupRole; any other type fails with
     * ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        return apply((LdapGroupRole) o);
    }

    /**
     * The row object is handed to MappedGroupRoleOption, but only the domain is stored.
     */
    public LdapGroupRow(LdapDomain domain) {
        super();
        this.domain = domain;
    }
}
