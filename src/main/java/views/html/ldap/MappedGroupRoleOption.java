/*
 * Renders one option of an existing mapping's role select. The option's value is the Role id, its
 * text is the role name, and it carries "selected" when its id matches the role the LdapGroupRole
 * points to. LdapGroupRow maps this function over Role.findAll() for each mapping row.
 */
package views.html.ldap;

import models.LdapGroupRole;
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
public final class MappedGroupRoleOption extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    
        /**
         * The mapping whose current role decides which option is selected; it is fixed for all
         * options of one row.
         */
        private final LdapGroupRole groupRole;
    
    /**
     * The ids are compared with a null-safe equals rather than ==, because == on two Long objects
     * compares references and can be false for equal values. Example: role id 4 with mapped role
     * id 4 gives "selected"; 4 with 5 gives Unit, which displays as nothing. groupRole.getRole()
     * must be non-null, or reading its id throws NullPointerException.
     */
    public final Html apply(final Role r) {
        Long id = r.id;
        Long selectedId = groupRole.getRole().id;
        return (Html) LdapGroupsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                LdapGroupsTemplate.instance.format().raw("\n\t\t\t          "),
                LdapGroupsTemplate.instance.format().raw("<option value=\""),
                LdapGroupsTemplate.instance._display_(r.id, ManifestFactory$.MODULE$.classType(Html.class)),
                LdapGroupsTemplate.instance.format().raw("\" "),
                LdapGroupsTemplate.instance._display_((id == null ? selectedId == null : id.equals(selectedId))
                ? LdapGroupsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LdapGroupsTemplate.instance.format()
                .raw("selected")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                ManifestFactory$.MODULE$.classType(Html.class)),
                LdapGroupsTemplate.instance.format().raw(">"),
                LdapGroupsTemplate.instance._display_(r.name),
                LdapGroupsTemplate.instance.format().raw("</option>\n\t\t\t        ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object o) {
        return apply((Role) o);
    }

    /**
     * The row argument is accepted but not stored; only the mapping is kept.
     */
    public MappedGroupRoleOption(LdapGroupRow row, LdapGroupRole groupRole) {
        super();
        this.groupRole = groupRole;
    }
}
