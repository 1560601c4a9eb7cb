/*
 * Renders the page that tells a client where to activate, placing a fixed description and the
 * current request inside the shared main layout. One instance is created when the class
 * initializes and is published through the static field, so the separate function object and any
 * caller reach the same renderer. renderHeader does the work, and asHtml, render and the function
 * object all delegate to it.
 */
package views.html.access;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.MainLayout;

@PropertiesEnhancer.RewrittenAccessor
public final class ActivationUrlPage extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {

    /**
     * Assigned by the private constructor, which only the static block calls, so the first read of
     * this field from another class initializes the class and fills it.
     */
    public static ActivationUrlPage instance;

    static {
        new ActivationUrlPage();
    }

    public Html renderHeader(Http.RequestHeader header) {
        // The title string is MainLayout.renderWith's first argument. The inner fragment is its
        // second: the description paragraph, then the request printed after "Request: ". The
        // layout result is then framed by newlines.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
                _display_(MainLayout.INSTANCE.renderWith("Use this URL to activate your product.",
                (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
                format()
                .raw("<p class=\"main-description\">This URL is used to activate your JRebel or XRebel client.</p>\n<p>For more information, please refer to <b><a href=\"http://manuals.acme.example/license-server/configuration/client-configuration.html\" target=\"_blank\">http://manuals.acme.example/license-server/configuration/client-configuration.html</a></b></p>\n\n<p>Request: "),
                _display_(header, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("</p>\n\n")})),
                ManifestFactory$.MODULE$.classType(Html.class)))), format().raw("\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html asHtml(Http.RequestHeader header) {
        return renderHeader(header);
    }

    public Function1<Http.RequestHeader, Html> asFunction() {
        return new ActivationUrlPageFunction();
    }

    public ActivationUrlPage self() {
        return this;
    }

    private Object resolveInstance() {
        return instance;
    }

    @Override
    public Object render(Object o) {
        // Casts the untyped argument, so anything other than a request header fails with
        // ClassCastException.
        return asHtml((Http.RequestHeader) o);
    }

    private ActivationUrlPage() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
