/*
 * Renders one user as a single-cell table row holding the user's email. The email is passed
 * through _display_, so it is escaped as text. DomainUsersTable maps this function over a domain's
 * users to fill its table.
 */
package views.html.ldap;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class DomainUserRow extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    
    public final Html apply(final LicenseServerUser user) {
        return (Html) LdapDomainsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                LdapDomainsTemplate.instance.format().raw("\n                "),
                LdapDomainsTemplate.instance.format().raw("<tr>\n                  <td>"),
                LdapDomainsTemplate.instance._display_(user.getEmail()),
                LdapDomainsTemplate.instance.format().raw("</td>\n                </tr>  \n              ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object o) {
        return apply((LicenseServerUser) o);
    }

    /**
     * The table argument is accepted but not kept; apply depends only on the user passed to it.
     */
    public DomainUserRow(DomainUsersTable table) {}
    
}
