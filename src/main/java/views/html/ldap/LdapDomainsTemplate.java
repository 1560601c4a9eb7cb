/*
 * Renders the LDAP settings page inside MainLayout. The page holds an accordion with one
 * DomainAccordionItem per domain, a hidden block of DomainUsersTable lists and an Add LDAP Domain
 * button. The page is produced only when LdapController.showLdap() is true; otherwise the body is
 * Unit, which displays as nothing. A single instance is built by the static initializer, and the
 * per-domain helper classes render through it, so every fragment shares this template's HTML
 * format. renderList, render and the function from asFunction all end in renderDomains.
 */
package views.html.ldap;

import com.talnolio.ls.SettingKeys;

import controllers.LdapController;
import controllers.routes;

import java.util.List;

import models.LdapDomain;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.layout.MainLayout;

/**
 * Template for LDAP Domains.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class LdapDomainsTemplate extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
/**
 * Set once during class initialization. Reading it from another class triggers that initialization
 * first, so callers find a built instance.
 */
public static LdapDomainsTemplate instance;
static { new LdapDomainsTemplate(); }
/**
 * Private, so the static initializer is the only creator. The initializer discards the result of
 * new, so the assignment to instance in this constructor is what keeps the object reachable.
 */
private LdapDomainsTemplate() {
    super(HtmlFormat$.MODULE$);
    instance = this;
}

/**
 * Expects a non-null list. With an empty list, the accordion and hidden lists are replaced by a
 * message asking the user to add a domain; the Add button is rendered either way. The saveGroup
 * route is written into an inline script as LS.routes.saveGroup. MainLayout.layout receives
 * SettingKeys.LDAP_MENU, the single string "ldap" and the assembled body.
 */
public Html renderDomains(final List<LdapDomain> domains) {
    // The domain list is walked twice, once for accordion items and once for hidden user tables,
    // so both appear in the same domain order.
    return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
            format().raw("\n\n"),
            _display_(LdapController.showLdap()
            ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"),
            _display_(MainLayout.instance.layout(SettingKeys.LDAP_MENU, Predef$.MODULE$.wrapRefArray(new String[]{"ldap"}),
            (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
            format().raw("<script>\n    LS.routes.saveGroup = \""),
            _display_(routes.LdapController.saveGroup(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\";\n  </script>\n  <h2>LDAP</h2>\n  "),
            _display_(domains.size() > 0
            ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
            format().raw("<div class=\"accordion\" id=\"accordion2\">\n    "),
            _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) domains).map(new DomainAccordionItem(), Buffer$.MODULE$.canBuildFrom()),
            ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n  "),
            format().raw("</div>\n  <div style=\"display: none;\">\n    "),
            _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) domains).map(new DomainUsersTable(), Buffer$.MODULE$.canBuildFrom()),
            ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n  "), format().raw("</div>\n  ")})),
            ManifestFactory$.MODULE$.classType(Html.class))
            : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),
            format()
            .raw("<p>No LDAP domains have been configured.<br/>\n      Add a domain to begin configuring LDAP users.</p>\n  ")})),
            ManifestFactory$.MODULE$.classType(Html.class))), format().raw("\n  "), format().raw("<a href=\""),
            _display_(routes.LdapController.newDomain(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" class=\"btn btn-primary\">Add LDAP Domain</a>\n")})),
            ManifestFactory$.MODULE$.classType(Html.class)))), format().raw("\n")})),
            ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
            ManifestFactory$.MODULE$.classType(Html.class))})), ManifestFactory$.MODULE$.classType(Html.class));
}

/**
 * The typed entry point behind render(Object); it only forwards to renderDomains.
 */
public Html renderList(final List<LdapDomain> domains) {
    return renderDomains(domains);
}


    /**
     * Returns a new LdapDomainsRenderer, which calls back into renderDomains on the shared
     * instance.
     */
    public Function1<List<LdapDomain>, Html> asFunction() {
        return new LdapDomainsRenderer();
    }
           public LdapDomainsTemplate ref() {
               return this;
           }
           private Object resolveInstance() {
               return instance;
           }


                    /**
                     * The argument is cast unchecked to List before rendering.
                     */
                    @Override
                    public Object render(Object arg00) {
                        return  renderList  ((List) arg00);
                        }
}
