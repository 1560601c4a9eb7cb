/*
 * Renders the delete control for one license: a confirmation link that asks the user to confirm
 * and then sends a POST to the license delete route. It is styled as a large button with a bottom
 * tooltip and a red remove icon. LicenseRow creates one per license and hands it to the permission
 * guard together with the license-management permission.
 */
package views.html.licenses;

import controllers.routes;

import models.License;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.messages.RemoveConfirmLink;

@PropertiesEnhancer.RewrittenAccessor()
public final class DeleteLicenseButton extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * The license whose id builds the delete URL, fixed at construction.
     */
    private final License l;
    
    public final play.twirl.api.Html render() {
        // Long2long unboxes the id, so a license with a null id throws NullPointerException while
        // the URL is built.
        return (Html)LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                    "),LicensesTemplate.instance._display_(RemoveConfirmLink.instance.renderLink(routes.Licenses.delete(Predef$.MODULE$.Long2long(l.id)).toString(), "Are you sure you want to delete this license?", Symbol$.MODULE$.apply("POST"), (Html) LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                    "),LicensesTemplate.instance.format().raw("class=\"btn big\" rel=\"tooltip\"\n                    data-original-title=\"Delete uploaded license\"\n                    data-placement=\"bottom\" ")})), ManifestFactory$.MODULE$.classType(Html.class)), (Html) LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("<i class=\"icon-remove red\"></i>")})), ManifestFactory$.MODULE$.classType(Html.class)))),LicensesTemplate.instance.format().raw("\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply() {
        return (Object)render();
    }
    
    /**
     * The enclosing row is accepted but not kept; only the license is stored.
     */
    public DeleteLicenseButton(final LicenseRow $outer, final License l) {
        super();
        this.l = l;
    }
}
