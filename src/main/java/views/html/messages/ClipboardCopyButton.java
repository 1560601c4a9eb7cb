/*
 * Renders a copy-to-clipboard control for one AccessGroup, along with the script that makes it
 * work. renderClipboardButton builds the markup. It takes the data-clipboard-text, style and title
 * attributes from clipboardAttributes and the icon from clippyIcon. The button and the span
 * variant both carry a class that ends in the group id, and the inline script binds a Clipboard
 * object to that same class. render, renderClipboardButtonView and the function returned by
 * curried all end in renderClipboardButton on the shared instance.
 */
package views.html.messages;

import controllers.routes;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template3;

import scala.Function3;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

/* Copy-to-clipboard control for an access group's URL.
 * style defines the style to be applied to the button.
 */
@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final  class ClipboardCopyButton extends BaseScalaTemplate<Html,Format<Html>> implements Template3  {

    /**
     * The element and its script come back joined in one Html value, and each call emits its own
     * script tag and Clipboard object. enabled is unboxed to choose the variant, so a null Boolean
     * throws NullPointerException. scope must be non-null because its id and access URL are read.
     */
    public Html renderClipboardButton(final AccessGroup scope, final String style, final Boolean enabled) {
        // With scope.id 42 the element gets class clip-42 (btn clip-42 when enabled), and the
        // script calls new Clipboard('.clip-42'). The selector therefore matches only elements
        // rendered for that group id.
        return _display_(
            Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),format().raw("\n"),format().raw("\n\n"),
                _display_(enabled
                    ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),format().raw("<button class=\"btn clip-"),_display_(scope.id, ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\" "),_display_(clipboardAttributes(scope, style)),format().raw(">\n        "),_display_(clippyIcon()),format().raw("\n    "),format().raw("</button>\n")})), ManifestFactory$.MODULE$.classType(Html.class))
                    : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),format().raw("<span class=\"clip-"),_display_(scope.id, ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\" "),_display_(clipboardAttributes(scope, style)),format().raw(">\n        "),_display_(clippyIcon()),format().raw("\n    "),format().raw("</span>\n")})), ManifestFactory$.MODULE$.classType(Html.class))),
                format().raw("\n\n"),format().raw("<script src=\""),_display_(routes.Assets.at("javascripts/lib/clipboard.min.js"), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\"></script>\n<script>\n        var clipboard = new Clipboard('.clip-"),_display_(scope.id, ManifestFactory$.MODULE$.classType(Html.class)),format().raw("');\n\n        clipboard.on('success', function(e) "),format().raw("{"),format().raw("\n            "),format().raw("e.clearSelection();\n        "),format().raw("}"),format().raw(");\n\n        clipboard.on('error', function(ignore) "),format().raw("{"),format().raw("\n            "),format().raw("console.error(\"Error during copying, browser likely unsupported.\");\n            console.error(\"Please manually select and copy the Group URL.\");\n        "),format().raw("}"),format().raw(");\n</script>")})),
            ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    /**
     * Puts getAccessUrl() into data-clipboard-text, which is the text the clipboard script copies
     * on click. The style argument goes into the style attribute.
     */
    private Html clipboardAttributes(final AccessGroup scope, final String style) {
        return (Html)(_display_(
            Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("data-clipboard-text=\""),_display_(scope.getAccessUrl()),format().raw("\" style=\""),_display_(style),format().raw("\" title=\"Copy to clipboard\"")})),
            ManifestFactory$.MODULE$.classType(Html.class))
        );
    }
    /**
     * A fixed 13px icon from the assets route; it takes no arguments, so both variants show the
     * same image.
     */
    private Html clippyIcon() {
        return (Html)(_display_(
            Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("<img width=\"13px\" src=\""),_display_(routes.Assets.at("images/clippy.svg"), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\">")})),
            ManifestFactory$.MODULE$.classType(Html.class))
        );
    }
    public Html renderClipboardButtonView(final AccessGroup scope, final String style, final Boolean enabled) {
        return renderClipboardButton(scope, style, enabled);
    }
    /**
     * Returns a new three-argument function object that calls back into the shared instance, not
     * into this object.
     */
    public Function3<AccessGroup,String,Boolean,Html> curried() {
        return new ClipboardCopyButtonFunction();
    }
    public ClipboardCopyButton self() {
        return this;
    }
    /**
     * The single shared template. The private constructor also assigns it, so it already points at
     * the object while the static initializer runs.
     */
    public static ClipboardCopyButton instance = new ClipboardCopyButton();
    private Object getInstance(){
        return instance;
    }
    /**
     * Untyped entry point from Template3. It casts each argument, so a wrong type fails with
     * ClassCastException before any markup is built.
     */
    @Override
    public Object render(final Object scope, final Object style, final Object enabled) {
        return renderClipboardButtonView((AccessGroup)(scope), (String)(style), (Boolean)(enabled));
    }

    private ClipboardCopyButton(){
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
