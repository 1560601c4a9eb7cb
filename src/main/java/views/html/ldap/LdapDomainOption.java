/*
 * Wraps a two-argument render as a Scala function object, so a caller can apply it to an LDAP
 * domain and a directory service and get the HTML that LdapGroupsTemplate.renderGroups produces.
 */
package views.html.ldap;

import com.talnolio.ls.service.LdapDirectory;

import models.LdapDomain;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor()
public final class LdapDomainOption extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    public final Html render(final LdapDomain ld, final LdapDirectory ldapService) {
        return LdapGroupsTemplate.instance.renderGroups(ld, ldapService);
    }
    
    @Override
    public final Object apply(final Object ld, final Object ldapService) {
        // Both arguments are cast without checks, so any other types fail with ClassCastException
        // before rendering starts.
        return (Object)render((LdapDomain) ld, (LdapDirectory) ldapService);
    }
}
