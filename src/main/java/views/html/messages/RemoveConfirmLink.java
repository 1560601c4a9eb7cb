/*
 * Renders an anchor that calls a page-level removeConfirm function with a message and a callback;
 * the callback carries out the action chosen by the method symbol. renderLink lays out the anchor
 * and confirmScript builds the callback body. POST submits a form, OWN leaves the body empty, and
 * any other symbol navigates to href. render, renderLinkView and the curried function reach
 * renderLink on the shared instance. The default methods supply '#', a generic question and GET.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template5;

import scala.Function1;
import scala.Function3;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

/* Link that asks for confirmation before following href with the given method. */
@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final  class RemoveConfirmLink extends BaseScalaTemplate<Html,Format<Html>> implements Template5  {

    /**
     * The anchor's own href is '#' and its onclick handler returns false, so the browser does not
     * follow it; the real target exists only inside the callback. $.proxy binds the callback's
     * this to the clicked anchor. attributes and content are inserted as given.
     */
    public Html renderLink(final String href, final String confirmMessage, final Symbol method, final Html attributes, final Html content) {
        return _display_(
            Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"),format().raw("\n"),format().raw("\n"),format().raw("\n"),format().raw("<a href=\"#\" onclick=\"removeConfirm('"),_display_(confirmMessage),format().raw("', $.proxy(function()"),format().raw("{"),_display_(confirmScript(href, method)),format().raw("}"),format().raw(", this)); return false;\" "),_display_(attributes),format().raw(">"),_display_(content),format().raw("</a>\n")})),
            ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    public String defaultHref() {
        return "#";
    }
    public String defaultConfirmMessage() {
        return "Are you sure?";
    }
    /**
     * The default GET falls into the navigation branch of confirmScript.
     */
    public Symbol defaultMethod() {
        return Symbol$.MODULE$.apply("GET");
    }
    /**
     * Symbols are interned, so == matches them by name. Example: method 'POST with href
     * /items/5/delete appends a form with method POST and action /items/5/delete to the body and
     * submits it. 'GET or 'DELETE instead sets document.location to /items/5/delete. 'OWN emits
     * only whitespace, so confirming does nothing in this callback.
     */
    private Html confirmScript(final String href, final Symbol method) {
        return (Html)(_display_(
            Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),
                _display_(method == Symbol$.MODULE$.apply("POST")
                    ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),format().raw("var form = $('<form/>')\n      .css('style', 'display:none')\n      .attr("),format().raw("{"),format().raw("method: 'POST', action: '"),_display_(href),format().raw("'"),format().raw("}"),format().raw(")\n      .appendTo($('body'))\n      .submit();\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
                    : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
                        _display_(method == Symbol$.MODULE$.apply("OWN")
                            ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n        "),format().raw("\n      ")})), ManifestFactory$.MODULE$.classType(Html.class))
                            : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n        "),format().raw("document.location='"),_display_(href),format().raw("';\n      ")})), ManifestFactory$.MODULE$.classType(Html.class))),
                        format().raw("\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))),
                format().raw("\n")})),
            ManifestFactory$.MODULE$.classType(Html.class))
        );
    }
    public Html renderLinkView(final String href, final String confirmMessage, final Symbol method, final Html attributes, final Html content) {
        return renderLink(href, confirmMessage, method, attributes, content);
    }
    public Function3<String,String,Symbol,Function1<Html,Function1<Html,Html>>> curried() {
        return new RemoveConfirmLinkFunction();
    }
    public RemoveConfirmLink self() {
        return this;
    }
    public static RemoveConfirmLink instance = new RemoveConfirmLink();
    private Object getInstance(){
        return instance;
    }
    /**
     * Casts the five arguments in order; attributes and content must already be Html.
     */
    @Override
    public Object render(final Object href, final Object confirmMessage, final Object method, final Object attributes, final Object content) {
        return renderLinkView((String)(href), (String)(confirmMessage), (Symbol)(method), (Html)(attributes), (Html)(content));
    }

    private RemoveConfirmLink(){
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
