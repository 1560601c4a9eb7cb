/*
 * Renders the LDAP domain configuration page as HTML from a form bound to an LdapDomain. One
 * shared instance is created when the class is initialised and is reached through the static
 * field. The other classes in this package call back into it for the output format, the display
 * helpers and the field constructor. Calls to render, renderPage, or the function that asFunction
 * returns all reach renderLdapForm. That method wraps an LdapFormBody in the main layout, inside a
 * form that posts to saveDomain.
 */
package views.html.ldap;

import com.talnolio.ls.SettingKeys;

import controllers.LdapController;
import controllers.routes;

import models.LdapDomain;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.layout.MainLayout;
import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.messages.ControlGroupHelpField;

@PropertiesEnhancer.RewrittenAccessor
@SuppressWarnings("unchecked")
public final class LdapConfigTemplate
    extends BaseScalaTemplate<Html, Format<Html>>
    implements Template1 {

    /**
     * The constructor sets this during class initialisation. Every renderer class here reads it,
     * so their first use forces that initialisation before any rendering.
     */
    public static LdapConfigTemplate instance;

    static {
        // The private constructor stores itself in instance, so this one construction is the only
        // place the singleton comes from.
        new LdapConfigTemplate();
    }

    private LdapConfigTemplate() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }

    public LdapConfigTemplate self() { return this; }

    // The LDAP page is only rendered when LDAP is enabled
    public Html renderLdapForm(final Form<LdapDomain> ldapForm) {
        // When showLdap is false, the Unit branch displays as empty, so only the leading newlines
        // are returned. Otherwise the layout gets the LDAP menu key, a one-element sequence
        // holding "ldap", and a form with no extra attributes whose body is an LdapFormBody over
        // the given form.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
                format().raw("\n"), format().raw("\n\n"),
                _display_(LdapController.showLdap()
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"),
                _display_(MainLayout.instance.layout(SettingKeys.LDAP_MENU, Predef$.MODULE$.wrapRefArray(new String[]{"ldap"}),
                (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
                _display_(form$.MODULE$.apply(routes.LdapController.saveDomain(), Predef$.MODULE$.wrapRefArray(new Tuple2[0]),
                new LdapFormBody(ldapForm))), format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class)))),
                format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                ManifestFactory$.MODULE$.classType(Html.class))})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    private Object getInstance() {
      return instance;
    }

    @Override
    public Object render(final Object ldapForm) {
        // Untyped entry point required by Template1. The argument is cast to Form, so anything
        // else fails with a ClassCastException before rendering starts.
        return renderPage((Form) ldapForm);
    }

    public Html renderPage(final Form<LdapDomain> ldapForm) {
        return renderLdapForm(ldapForm);
    }

    public Function1<Form<LdapDomain>,Html> asFunction() {
        // Each call returns a new, stateless function object that renders through the shared
        // instance.
        return new LdapFormFunction();
    }

    /**
     * Builds a new field constructor on every call from the curried ControlGroupHelpField, and
     * every helper field in LdapFormBody passes it in. Changing this changes the wrapper markup
     * around all of them.
     */
    public final FieldConstructor fieldConstructor() {
       return FieldConstructor$.MODULE$.apply(ControlGroupHelpField.instance.curried());
    }
}
