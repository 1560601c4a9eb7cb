/*
 * Lays out a form field as a control-group div with no label. The input and any errors go in a
 * nested controls div, followed by a help block taken from the field's '_help' argument.
 * renderHelpField reads everything from FieldElements and is reached from render,
 * renderHelpFieldView and the curried function through the shared instance.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.helper.FieldElements;

/* Bootstrap control group without a label; shows the '_help' argument as a help block. */
@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final  class ControlGroupHelpField extends BaseScalaTemplate<Html,Format<Html>> implements Template1  {

    /**
     * The error class is added when hasErrors() is true. The inline error span appears only when
     * the error list, localised with elements.lang(), is non-empty, with entries joined by ', '.
     * The class and the span use separate tests, so each depends only on its own check.
     */
    public Html renderHelpField(final FieldElements elements) {
        // The help block is written only when args() holds the '_help' symbol key; the value
        // stored there is looked up again and printed inside it. A field without that key shows no
        // help block.
        return _display_(
            Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"),format().raw("\n"),format().raw("\n"),format().raw("<div class=\"control-group "),
                _display_(elements.hasErrors() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("error")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\">\n    "),format().raw("\n    <div class=\"controls\">\n        "),_display_(elements.input()),format().raw("\n        "),
                _display_(elements.errors(elements.lang()).length() > 0 ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n            "),format().raw("<span class=\"help-inline\">"),_display_(elements.errors(elements.lang()).mkString(", ")),format().raw("</span>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n        "),
                _display_(elements.args().contains(Symbol$.MODULE$.apply("_help")) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n          "),format().raw("<div class=\"help-block\">\n          "),_display_(elements.args().get(Symbol$.MODULE$.apply("_help")), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\n          "),format().raw("</div>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n    "),format().raw("</div>\n</div>")})),
            ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    public Html renderHelpFieldView(final FieldElements elements) {
        return renderHelpField(elements);
    }
    public Function1<FieldElements,Html> curried() {
        return new ControlGroupHelpFieldFunction();
    }
    public ControlGroupHelpField self() {
        return this;
    }
    /**
     * Shared instance reached by ControlGroupHelpFieldFunction; the private constructor also
     * assigns it.
     */
    public static ControlGroupHelpField instance = new ControlGroupHelpField();
    private Object getInstance(){
        return instance;
    }
    @Override
    public Object render(final Object elements) {
        return renderHelpFieldView((FieldElements)(elements));
    }

    private ControlGroupHelpField(){
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
