/*
 * Renders the hidden send-token dialog: a div with display:none holding a form that posts to the
 * send-token route, with its body supplied by SendTokenFormBody. The single instance built at
 * class initialization is what SendTokenFormBody and SendTokenPageFunction call into. renderHtml
 * is the one method that does the work.
 */
package views.html.access;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template0;

import scala.Function0;
import scala.Predef;
import scala.Predef$;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.messages.ControlGroupField;

@PropertiesEnhancer.RewrittenAccessor
public final class SendTokenPage extends BaseScalaTemplate<Html, Format<Html>> implements Template0 {

    public static SendTokenPage instance;

    static {
        new SendTokenPage();
    }

    public Html renderHtml() {
        // The form attributes are passed as symbol-to-string pairs, giving the form the class flat
        // and a fixed 400px width. A fresh body function is created on each render.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
                format().raw("\n"), format().raw("\n\n"),
                format().raw("<div id=\"sendTokenContent\" style=\"display:none;\">\n"),
                _display_(form$.MODULE$.apply(routes.AccessTokens.sendToken(),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")),
                "flat"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("style")),
                "width: 400px;")}), new SendTokenFormBody())), format().raw("\n"), format().raw("</div>")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html asHtml() {
        return renderHtml();
    }

    public Function0<Html> asFunction() {
        return new SendTokenPageFunction();
    }

    public SendTokenPage self() {
        return this;
    }

    private Object resolveInstance() {
        return instance;
    }

    @Override
    public Object render() {
        return asHtml();
    }

    private final FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(ControlGroupField.instance.curried());
    }

    private SendTokenPage() {
        super(HtmlFormat$.MODULE$);
        // Published at construction, so SendTokenFormBody can use this instance's format while the
        // form is built.
        instance = this;
    }
}
