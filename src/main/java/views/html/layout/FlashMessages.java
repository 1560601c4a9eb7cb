/*
 * Renders the flash-message strip: a message-line div that holds a success alert, an error alert,
 * both or neither, depending on which keys the current request's flash scope has. The flash is
 * read through Http.Context.Implicit, so rendering needs an active Http context on the calling
 * thread. One shared INSTANCE serves every caller, and renderHtml, render and FlashMessagesThunk
 * all end in renderMessages.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template0;

import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class FlashMessages extends BaseScalaTemplate<Html,Format<Html>> implements Template0 {

    /**
     * Empty constructor.
     */
    private FlashMessages() { super(HtmlFormat$.MODULE$); }

    public Html renderMessages() {
        // Each key is first checked with contains on a Scala view of the flash map, and then its
        // value is fetched and passed through _display_. A missing key yields BoxedUnit, which
        // renders as nothing. For example, a flash holding only success=Saved gives one
        // alert-success div with a close button and the text Saved, and no error div.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"), format().raw("<div id=\"message-line\">\n  "), _display_(JavaConversions$.MODULE$.mapAsScalaMap(Http.Context.Implicit.flash()).contains("success") ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "), format().raw("<div class=\"alert alert-success\">\n    <button type=\"button\" class=\"close\" data-dismiss=\"alert\">\u00d7</button>\n    <strong></strong> "), _display_(Http.Context.Implicit.flash().get("success")), format().raw("\n  "), format().raw("</div>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n  "), _display_(JavaConversions$.MODULE$.mapAsScalaMap(Http.Context.Implicit.flash()).contains("error") ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "), format().raw("<div class=\"alert alert-error\">\n    <strong></strong> "), _display_(Http.Context.Implicit.flash().get("error")), format().raw("\n  "), format().raw("</div>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n"), format().raw("</div>")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderHtml() {
        return renderMessages();
    }

    /**
     * Creates a new FlashMessagesThunk.
     * @return a scala.Function0 implementation of FlashMessagesThunk
     */
    public scala.Function0<Html> toFunction() {
      // A new thunk is built on each call, but it renders through the shared INSTANCE rather than
      // through the receiver.
      return new views.html.layout.FlashMessagesThunk();
    }

    public FlashMessages asTemplate() {
        return this;
    }

    private Object getInstance() {
        return INSTANCE;
    }

    @Override
    public Object render() {
        // Template0 entry point; it returns the same Html as renderMessages.
        return renderHtml();
    }

    /**
     * Built during class initialization. FlashMessagesThunk and MainLayout.layout both render
     * through this object.
     */
    public static FlashMessages INSTANCE = new FlashMessages();

}
