/*
 * Builds the per-domain user list: a box whose id is domainUsersList_ followed by the domain id, a
 * heading with the user count and a close button, and a scrollable striped table with one
 * DomainUserRow per user. LdapDomainsTemplate maps this function over every domain and places the
 * results inside a display:none div. The lists are therefore present in the page but start out
 * hidden.
 */
package views.html.ldap;

import models.LdapDomain;
import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class DomainUsersTable extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    
    /**
     * The id suffix matches the data-id on the domainUsers link that DomainAccordionItem renders
     * for the same domain. LicenseServerUser.withDomain is called once for the heading count and
     * once for the rows. For example, three users give "3 user(s)" and three rows.
     */
    public final Html apply(final LdapDomain domain) {
        // The Java list is wrapped as a Scala Buffer so it can be mapped, and the resulting Buffer
        // of Html is displayed as consecutive rows. An empty list yields an empty table under a "0
        // user(s)" heading.
        return (Html) LdapDomainsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LdapDomainsTemplate.instance.format()
                .raw("\n      "), LdapDomainsTemplate.instance.format().raw("<div id=\"domainUsersList_"),
                LdapDomainsTemplate.instance._display_(domain.id, ManifestFactory$.MODULE$.classType(Html.class)),
                LdapDomainsTemplate.instance.format().raw("\">\n        <h1>"),
                LdapDomainsTemplate.instance._display_(BoxesRunTime.boxToInteger(LicenseServerUser.withDomain(domain).size())),
                LdapDomainsTemplate.instance.format().raw(" "),
                LdapDomainsTemplate.instance.format()
                .raw("user(s)<button class=\"close\">×</button></h1>\n        <div class=\"content\" style=\"width: 300px;\">\n          <div class=\"scrollable\" >\n            <table class=\"table table-striped\">\n              "),
                LdapDomainsTemplate.instance._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) LicenseServerUser.withDomain(domain))
                .map(new DomainUserRow(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
                LdapDomainsTemplate.instance.format().raw("\n            "),
                LdapDomainsTemplate.instance.format().raw("</table>\n          </div>\n        </div>\n      </div>\n    ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * The cast means a non-LdapDomain element fails with ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        return apply((LdapDomain) o);
    }
    
}
