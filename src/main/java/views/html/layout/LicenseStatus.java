/*
 * Renders the footer's license column from an ActivationData value: a heading with a Manage link
 * to routes.Licenses.index(), then either a not-registered note or the registered person's
 * details. It is a one-argument function so FooterTemplate can pass it to TemplateMagic.defining,
 * which calls apply() with the activation data. apply() casts its argument, so a value of another
 * type fails with ClassCastException, and null passes the cast but fails at the first getter call.
 */
package views.html.layout;

import com.talnolio.ls.activation.ActivationData;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor public final  class LicenseStatus extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Only getEmail() chooses the branch: a null email gives "Not registered yet", and any
     * non-null email gives the registered block. In that block the email is the mailto target, the
     * link text is the first and last name joined by one space, and the company follows the link
     * in parentheses. Every value is displayed through FooterTemplate.INSTANCE's _display_, so
     * text fields are escaped as HTML. Example: an email plus the names A and B render as a link
     * reading "A B".
     */
    public final  Html renderLicense(ActivationData activation) {
        return (Html) FooterTemplate.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                FooterTemplate.INSTANCE.format().raw("\n          "),
                FooterTemplate.INSTANCE.format().raw("<h2>Licenses (<a href=\""),
                FooterTemplate.INSTANCE._display_(routes.Licenses.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                FooterTemplate.INSTANCE.format().raw("\">Manage</a>)</h2>\n          "),
                FooterTemplate.INSTANCE._display_(activation.getEmail() == null
                        ? FooterTemplate.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                FooterTemplate.INSTANCE.format().raw("\n            "),
                                FooterTemplate.INSTANCE.format().raw("Not registered yet\n          ")})),
                                ManifestFactory$.MODULE$.classType(Html.class))
                        : FooterTemplate.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                FooterTemplate.INSTANCE.format().raw("\n            "),
                                FooterTemplate.INSTANCE.format().raw("Registered to <a href=\"mailto:"),
                                FooterTemplate.INSTANCE._display_(activation.getEmail()),
                                FooterTemplate.INSTANCE.format().raw("\">"),
                                FooterTemplate.INSTANCE._display_(activation.getFirstName()),
                                FooterTemplate.INSTANCE.format().raw(" "),
                                FooterTemplate.INSTANCE._display_(activation.getLastName()),
                                FooterTemplate.INSTANCE.format().raw("</a> ("),
                                FooterTemplate.INSTANCE._display_(activation.getCompany()),
                                FooterTemplate.INSTANCE.format().raw(")\n          ")})),
                                ManifestFactory$.MODULE$.classType(Html.class))),
                FooterTemplate.INSTANCE.format().raw("\n        ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply(Object v1) {
        return renderLicense((ActivationData) v1);
    }

public LicenseStatus() {
    super();
}
}
