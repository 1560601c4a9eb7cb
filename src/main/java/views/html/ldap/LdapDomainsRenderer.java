/*
 * Wraps LdapDomainsTemplate.renderDomains as a one-argument function object, which is what
 * LdapDomainsTemplate.asFunction returns. Both apply methods forward to the shared template
 * instance.
 */
package views.html.ldap;

import java.util.List;

import models.LdapDomain;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class LdapDomainsRenderer extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    
    public final Html apply(final List<LdapDomain> domains) {
        return LdapDomainsTemplate.instance.renderDomains(domains);
    }

    @Override
    public final Object apply(Object o) {
        // An unchecked cast; a value that is not a List fails with ClassCastException.
        return apply((List) o);
    }
    
}
