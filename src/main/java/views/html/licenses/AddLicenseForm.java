/*
 * Builds the "Add New License" panel: a boxed header and a form that posts to the license upload
 * route, with FileUploadForm supplying the form body. LicensesTemplate renders it only through its
 * permission guard.
 */
package views.html.licenses;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.form$;

@PropertiesEnhancer.RewrittenAccessor()
public final class AddLicenseForm extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    public final play.twirl.api.Html render() {
        // The enctype is set to multipart/form-data because the form carries a file input; under
        // the default encoding the browser would send only the file name, not the file contents.
        // The form helper receives the body as a function object and renders it inside the form
        // tag.
        return (Html)LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n    "),LicensesTemplate.instance.format().raw("<div class=\"row\">\n      <div class=\"span12 boxed\">\n        <div class=\"boxed-header\">\n          <h3>Add New License</h3>\n        </div>\n        "),LicensesTemplate.instance._display_(form$.MODULE$.apply(routes.Licenses.upload(), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("enctype")), "multipart/form-data")}), new FileUploadForm(this))),LicensesTemplate.instance.format().raw("\n      "),LicensesTemplate.instance.format().raw("</div>\n    </div>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply() {
        return (Object)render();
    }
}
