/*
 * Wraps one form field's pieces in a control-group span: an optional label, the input markup and a
 * comma-joined list of errors. renderField reads everything from its FieldElements argument and
 * adds the error class and error span only when the field has errors. render, renderFieldView and
 * the curried function all delegate to renderField on the shared instance.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.helper.FieldElements;

/* Bootstrap control group for a form field (label, input, errors), wrapped in a span. */
@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final  class ControlGroupField extends BaseScalaTemplate<Html,Format<Html>> implements Template1  {

    /**
     * The outer class becomes 'control-group error' when hasErrors() is true and stays
     * 'control-group ' otherwise. A label element, tied to the input through elements.id(), is
     * written only when label() returns non-null. label() is called twice, once for the test and
     * once for the output.
     */
    public Html renderField(final FieldElements elements) {
        // Errors are formatted in elements.lang(). With the messages Required and Too short, the
        // help-inline span reads 'Required, Too short'; an empty list leaves the span out
        // entirely.
        return _display_(
            Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"),format().raw("    \n"),format().raw("\n"),format().raw("<span class=\"control-group "),
                _display_(elements.hasErrors() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("error")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\">\n    "),
                _display_(elements.label(PlayMagicForJava$.MODULE$.implicitJavaLang()) == null ? BoxedUnit.UNIT : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),format().raw("<label class=\"control-label\" for=\""),_display_(elements.id()),format().raw("\">"),_display_(elements.label(PlayMagicForJava$.MODULE$.implicitJavaLang()), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("</label>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n    "),_display_(elements.input()),format().raw("\n    "),
                _display_(elements.errors(elements.lang()).length() > 0 ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n        "),format().raw("<span class=\"help-inline\">"),_display_(elements.errors(elements.lang()).mkString(", ")),format().raw("</span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n"),format().raw("</span>")})),
            ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    public Html renderFieldView(final FieldElements elements) {
        return renderField(elements);
    }
    public Function1<FieldElements,Html> curried() {
        return new ControlGroupFieldFunction();
    }
    public ControlGroupField self() {
        return this;
    }
    /**
     * Shared instance used by ControlGroupFieldFunction; the private constructor also sets it to
     * itself.
     */
    public static ControlGroupField instance = new ControlGroupField();
    private Object getInstance(){
        return instance;
    }
    /**
     * Casts the single argument to FieldElements, failing with ClassCastException on any other
     * type.
     */
    @Override
    public Object render(final Object elements) {
        return renderFieldView((FieldElements)(elements));
    }

    private ControlGroupField(){
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
