/*
 * Renders one LDAP domain as a collapsible accordion entry. The header holds a Configuration link,
 * a confirmed POST delete link and a link showing the domain's user count; the collapsible body
 * embeds the domain's group table. Every fragment goes through LdapDomainsTemplate.instance, whose
 * format().raw and _display_ join the pieces into one Html value. The group table comes from
 * LdapGroupsTemplate.renderGroups, called with LdapDirectory.forDomain(domain).
 * LdapDomainsTemplate maps this function over its domain list, so apply runs once per domain, in
 * list order.
 */
package views.html.ldap;

import com.talnolio.ls.service.LdapDirectory;

import controllers.routes;

import models.LdapDomain;
import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

import views.html.messages.RemoveConfirmLink;

@PropertiesEnhancer.RewrittenAccessor
public final class DomainAccordionItem extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    
    /**
     * domain.id is written into six places: the outer div's data-id, the users link's data-id, the
     * data-parent suffix, the toggle's href, the body div's id and the ldapGroups data-domain-id.
     * The toggle's href and the body's id must stay in step; for example, id 7 gives
     * href="#collapse7" and id="collapse7". The id is also unboxed through Long2long for the edit
     * and delete routes, so the domain's id must be non-null here.
     */
    public final Html apply(final LdapDomain domain) {
        // Fragments are listed in output order. Raw fragments are emitted as they are, while
        // values passed to _display_, such as the user count and domain.getName(), go through the
        // HTML format, which escapes strings. RemoveConfirmLink receives the delete URL as a
        // string, the confirmation text, the 'POST symbol, a fragment of link attributes and the
        // link text "Delete". LicenseServerUser.countWithDomain is called once per rendered
        // domain.
        return (Html) LdapDomainsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                LdapDomainsTemplate.instance.format().raw("\n      "),
                LdapDomainsTemplate.instance.format().raw("<div class=\"accordion-group\" data-id=\""),
                LdapDomainsTemplate.instance._display_(domain.id, ManifestFactory$.MODULE$.classType(Html.class)),
                LdapDomainsTemplate.instance.format()
                .raw("\">\n        <div class=\"accordion-heading\">\n          <div class=\"pull-right\">\n            <a href=\""),
                LdapDomainsTemplate.instance._display_(routes.LdapController.edit(Predef$.MODULE$.Long2long(domain.id)),
                ManifestFactory$.MODULE$.classType(Html.class)),
                LdapDomainsTemplate.instance.format().raw("\" class=\"act act-primary\">Configuration</a>\n            "),
                LdapDomainsTemplate.instance._display_(RemoveConfirmLink.instance.renderLink(routes.LdapController.delete(Predef$.MODULE$.Long2long(domain.id))
                .toString(), "Are you sure you want to delete this LDAP Domain?", Symbol$.MODULE$.apply("POST"),
                (Html) LdapDomainsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LdapDomainsTemplate.instance.format()
                .raw("class=\"act act-primary\"")})), ManifestFactory$.MODULE$.classType(Html.class)),
                (Html) LdapDomainsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LdapDomainsTemplate.instance.format()
                .raw("Delete")})), ManifestFactory$.MODULE$.classType(Html.class)))),
                LdapDomainsTemplate.instance.format().raw("\n            "),
                LdapDomainsTemplate.instance.format().raw("<a href=\"#\" class=\"domainUsers act act-primary\" data-id=\""),
                LdapDomainsTemplate.instance._display_(domain.id, ManifestFactory$.MODULE$.classType(Html.class)),
                LdapDomainsTemplate.instance.format().raw("\">"),
                LdapDomainsTemplate.instance._display_(LicenseServerUser.countWithDomain(domain),
                ManifestFactory$.MODULE$.classType(Html.class)),
                LdapDomainsTemplate.instance.format().raw(" "),
                LdapDomainsTemplate.instance.format()
                .raw("user(s)</a>\n          </div>\n          <a class=\"accordion-toggle collapsed\" data-toggle=\"collapse\" data-parent=\"#accordion"),
                LdapDomainsTemplate.instance._display_(domain.id, ManifestFactory$.MODULE$.classType(Html.class)),
                LdapDomainsTemplate.instance.format().raw("\" href=\"#collapse"),
                LdapDomainsTemplate.instance._display_(domain.id, ManifestFactory$.MODULE$.classType(Html.class)),
                LdapDomainsTemplate.instance.format()
                .raw("\">\n            <i class=\"icon-caret-down x-big pull-left\"></i>\n            <i class=\"icon-caret-right x-big pull-left collapsed\"></i>\n            <h4>"),
                LdapDomainsTemplate.instance._display_(domain.getName()),
                LdapDomainsTemplate.instance.format().raw("</h4>\n          </a>\n        </div>\n        <div id=\"collapse"),
                LdapDomainsTemplate.instance._display_(domain.id, ManifestFactory$.MODULE$.classType(Html.class)),
                LdapDomainsTemplate.instance.format()
                .raw("\" class=\"accordion-body collapse\">\n          <div class=\"accordion-inner\">\n            <div class=\"boxed with-table\">\n              <div class=\"boxed-header\">\n                <h3>Groups</h3>\n              </div>\n              <div class=\"ldapGroups\" data-domain-id=\""),
                LdapDomainsTemplate.instance._display_(domain.id, ManifestFactory$.MODULE$.classType(Html.class)),
                LdapDomainsTemplate.instance.format().raw("\">\n                <!-- render the ldapGroups sub-view -->\n                "),
                LdapDomainsTemplate.instance._display_(LdapGroupsTemplate.instance.renderGroups(domain, LdapDirectory.forDomain(domain))),
                LdapDomainsTemplate.instance.format().raw("\n              "),
                LdapDomainsTemplate.instance.format()
                .raw("</div>\n            </div>\n            \n          </div>\n        </div>\n      </div>\n    ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Untyped entry point used when a Scala collection maps this function. The cast means any
     * element that is not an LdapDomain fails with ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        return apply((LdapDomain) o);
    }
    
}
