/*
 * Twirl-style HTML template that renders a Play form's global errors. formatForm joins raw
 * newlines with one Html block per error, built by wrapping the Java error list as a Scala buffer
 * and mapping ValidationErrorRenderer over it. renderForm, render and the function returned by
 * asFunction all reach formatForm through the single instance.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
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

@PropertiesEnhancer.RewrittenAccessor
public final class FormGlobalErrorsTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {
    public static FormGlobalErrorsTemplate instance;

    // The constructor registers the singleton in instance.
    static {
        new FormGlobalErrorsTemplate();
    }

    // Renders one alert per global error, or nothing when the form has none.
    public Html formatForm(final Form<?> form) {
        return (Html)_display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.<Object>genericWrapArray(new Object [] {format().raw("\n\n"),
        _display_(form.hasGlobalErrors() ? (Object)_display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.<Object>genericWrapArray(new Object [] {format().raw("\n    "),
        _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) form.globalErrors()).map(new ValidationErrorRenderer(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderForm(final Form<?> form) {
        return formatForm(form);
    }

    public Function1<Form<?>, Html> asFunction() {
        return new FormGlobalErrorsFunction();
    }

    public FormGlobalErrorsTemplate self() {
        return this;
    }

    private java.lang.Object readInstance() {
        return instance;
    }

    /**
     * Untyped Template1 entry point; the argument must be a Form or the cast throws
     * ClassCastException.
     */
    @Override
    public Object render(final Object o) {
        return renderForm((Form) o);
    }

    private FormGlobalErrorsTemplate() {
        super(HtmlFormat$.MODULE$);
        this.instance = this;

    }

}
