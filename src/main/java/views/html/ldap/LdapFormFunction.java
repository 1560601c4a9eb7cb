/*
 * Adapts the LDAP configuration template into a Scala function from a bound LdapDomain form to
 * HTML, as returned by asFunction. Both methods defer to renderLdapForm on the shared template
 * instance.
 */
package views.html.ldap;

import models.LdapDomain;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class LdapFormFunction
            extends AbstractFunction1<Form<LdapDomain>,Html>
            implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final Html renderForm(final Form<LdapDomain> ldapForm) {
      return LdapConfigTemplate.instance.renderLdapForm(ldapForm);
    }
    @Override
    public final Html apply(final Form<LdapDomain> ldapForm) {
      return renderForm(ldapForm);
    }
}
