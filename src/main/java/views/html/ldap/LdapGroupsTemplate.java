/*
 * Renders a domain's group-to-role mapping form, which DomainAccordionItem embeds in each domain's
 * accordion body. Existing mappings from LdapGroupRole.findRolesForDomain become LdapGroupRow
 * rows, and the LDAP directory then decides the last row. It is an add row listing unmapped groups
 * and all roles when the connection test succeeds and groups remain. It is a "No more LDAP groups
 * found." row when none remain, and a red no-connection row when the test fails. Nothing is output
 * unless LdapController.showLdap() is true.
 */
package views.html.ldap;

import controllers.LdapController;

import com.talnolio.ls.service.LdapDirectory;

import models.LdapDomain;
import models.LdapGroupRole;
import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.collection.mutable.Iterable$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

/**
 * Template for LDAP Groups.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class LdapGroupsTemplate extends BaseScalaTemplate<Html, Format<Html>> implements Template2 {
/**
 * The single shared instance, set by the static initializer; LdapGroupRow and MappedGroupRoleOption render
 * through it.
 */
public static LdapGroupsTemplate instance;
static { new LdapGroupsTemplate(); }
/**
 * Private, so the static initializer is the only creator; the assignment to instance is what
 * publishes the object.
 */
private LdapGroupsTemplate() {
    super(HtmlFormat$.MODULE$);
    instance = this;
}

/**
 * directory.testConnection() is called once. When it succeeds, getUnmappedGroups() is read once
 * for the size test and again for the options. Example: two mapped roles and an unmapped map with
 * one entry give two LdapGroupRows, then an add row whose group select holds the placeholder plus
 * one option. domain.id is passed to findRolesForDomain as it is.
 */
public Html renderGroups(final LdapDomain domain, final LdapDirectory directory) {
    // The unmapped-group map is converted to a Scala map and filtered with NonNullTupleFilter
    // before OptionFromPair turns each pair into an option. Iterable's builder is used because
    // mapping pairs to Html yields a plain iterable rather than a map. Both add-row selects are
    // required and start with an empty-valued placeholder, so the browser blocks submission until
    // a choice is made. Role options here come from NewGroupRoleOption, while existing rows use
    // MappedGroupRoleOption.
    return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
            format().raw("\n"),
            _display_(LdapController.showLdap()
            ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"),
            format()
            .raw("<form class=\"groupForm flat\" action=\"#\">\n\t<table class=\"table table-striped\">\n\t\t<thead>\n\t\t  <tr>\n\t\t    <th style=\"width: 50%; vertical-align: middle;\">LDAP Group</th>\n\t\t    <th style=\"width: 50%; vertical-align: middle;\">Role</th>\n\t\t    <th class=\"actions\">&nbsp;</th>\n\t\t  </tr>\n\t\t</thead>\n\t\t\n\t\t<tbody>\n\t\t\t"),
            _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) LdapGroupRole.findRolesForDomain(domain.id))
            .map(new LdapGroupRow(domain), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\t\t  "),
            _display_(directory.testConnection()
            ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
            .raw("\n\t\t    \n\t\t    "),
            _display_(directory.getUnmappedGroups().size() > 0
            ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
            .raw("\n\t\t      "),
            format()
            .raw("<tr class=\"addRow\">\n\t\t        <td>\n\t\t          <select name=\"newLgrGroup\" required>\n\t\t            <option value=\"\">-- Select LDAP Group --</option>\n\t\t            "),
            _display_(JavaConversions$.MODULE$.mapAsScalaMap(directory.getUnmappedGroups()).withFilter(new NonNullTupleFilter())
            .map(new OptionFromPair(), Iterable$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\t\t          "),
            format()
            .raw("</select>\n\t\t        </td>\n\t\t        <td>\n\t\t          <select name=\"newLgrRole\" required>\n\t\t            <option value=\"\">-- Select Role --</option>\n\t\t            "),
            _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Role.findAll())
            .map(new NewGroupRoleOption(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\t\t          "),
            format()
            .raw("</select>\n\t\t        </td>\n\t\t        <td>\n\t\t          <button type=\"submit\" class=\"btn btn-primary bold\">Add</button>\n\t\t        </td>\n\t\t      </tr>\n\t\t    ")})),
            ManifestFactory$.MODULE$.classType(Html.class))
            : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
            .raw("\n\t\t      "),
            format()
            .raw("<tr>\n\t\t        <td colspan=\"3\">No more LDAP groups found.</td>\n\t\t      </tr>\n\t\t    ")})),
            ManifestFactory$.MODULE$.classType(Html.class))), format().raw("\n\t\t  ")})),
            ManifestFactory$.MODULE$.classType(Html.class))
            : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\t\t    "),
            format()
            .raw("<tr><td class=\"red\" colspan=\"3\"><strong>There is no connection with LDAP domain.</strong></td></tr> \n\t\t  ")})),
            ManifestFactory$.MODULE$.classType(Html.class))), format().raw("\n\t\t"),
            format().raw("</tbody>\n\t</table>\n</form>\n")})), ManifestFactory$.MODULE$.classType(Html.class))
            : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))})),
            ManifestFactory$.MODULE$.classType(Html.class));
}

/**
 * Two-argument entry point; render(Object, Object) casts its arguments and calls this.
 */
public Html apply(final LdapDomain domain, final LdapDirectory directory) {
    return renderGroups(domain, directory);
}


    /**
     * Returns a new LdapDomainOption as this template's function form.
     */
    public Function2<LdapDomain, LdapDirectory, Html> asFunction() {
        return new LdapDomainOption();
    }
           public LdapGroupsTemplate ref() {
               return this;
           }
           private Object resolveInstance() {
               return instance;
           }


                    /**
                     * Both casts are unchecked, so arguments of the wrong type fail with
                     * ClassCastException.
                     */
                    @Override
                    public Object render(Object arg00, Object arg11) {
                        return  apply  ((LdapDomain) arg00, (LdapDirectory) arg11);
                        }
}
