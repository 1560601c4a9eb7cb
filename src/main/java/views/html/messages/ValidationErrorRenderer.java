/*
 * Maps one Play ValidationError to an alert div, for use by FormGlobalErrorsTemplate once per
 * global error; it borrows that template's instance for its HTML format and _display_ helper.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.data.validation.ValidationError;
import play.twirl.api.Html;
import play.twirl.api.Html$;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class ValidationErrorRenderer extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    // The message is inserted as raw HTML.
    public final Html renderError(final ValidationError error) {
        return (Html)FormGlobalErrorsTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.<Object>genericWrapArray(new Object [] {FormGlobalErrorsTemplate.instance.format().raw("\n        "),
        FormGlobalErrorsTemplate.instance.format().raw("<div class=\"alert alert-error\">\n            "),
        FormGlobalErrorsTemplate.instance._display_(Html$.MODULE$.apply(error.message())),
        FormGlobalErrorsTemplate.instance.format().raw("\n        "),
        FormGlobalErrorsTemplate.instance.format().raw("</div>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object o) {
        return renderError((ValidationError) o);
    }

    public ValidationErrorRenderer() {
        super();
        
    }

}
