/*
 * Renders the page shell for login-style screens as one HTML document. The head sets the title,
 * favicon and stylesheets, plus a script that IE 6 to 8 load through a conditional comment. The
 * body holds a navbar, the flash messages, a narrow centred column for the caller's content, a
 * footer and the script tags. Every entry point ends in renderLayout: render casts its untyped
 * arguments for the Template2 contract, renderView forwards, and curried returns a TitledLayout.
 * The static block creates the single instance, and the constructor publishes it.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class LoginLayout extends play.twirl.api.BaseScalaTemplate<play.twirl.api.Html,play.twirl.api.Format<play.twirl.api.Html>> implements play.twirl.api.Template2 {

/**
 * Builds the page as one sequence of raw fragments and displayed values. Raw fragments go out
 * exactly as written. The title goes through _display_, which in Twirl's HTML format escapes a
 * plain String. The content is already Html, so it goes unchanged into the offset4 span4 column.
 * play.Play.isProd() picks the closing script block: in production it loads lib/bootstrap whole,
 * and otherwise it loads the collapse, button and alert bootstrap modules one by one. Both lists
 * include jquery, tinysort, watermark and main-clean.
 */
public  play.twirl.api.Html renderLayout (String title, play.twirl.api.Html content) { return (play.twirl.api.Html)_display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{format().raw("\n"), format().raw("\n"), format().raw("<!DOCTYPE html>\n<html lang=\"en\">\n    <head>\n      <meta charset=\"utf-8\">\n      <title>Acme License Server | "), _display_(title), format().raw("</title>\n      <link rel=\"shortcut icon\" type=\"image/ico\" href=\""), _display_(controllers.routes.Assets.at("images/favicon.ico"), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), format().raw("\">\n\n      "), _display_(views.html.layout.Stylesheets.instance.stylesheetsHtml()), format().raw("\n\n      "), format().raw("<!--[if (gte IE 6)&(lte IE 8)]>\n        "), _display_(views.html.layout.Scripts.instance.scripts(scala.Predef$.MODULE$.<String>wrapRefArray(new String[]{"lib/selectivizr"}))), format().raw("\n      "), format().raw("<![endif]-->\n    </head>\n    <body>\n      \n      <div class=\"navbar navbar-inverse navbar-static-top\">\n        <div class=\"navbar-inner\">\n          <div class=\"container\">\n            <a class=\"brand\" href=\""), _display_(controllers.routes.Dashboard.index(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), format().raw("\"><img src='"), _display_(controllers.routes.Assets.at("images/zt_logo@2x.png"), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), format().raw("' height=\"37\" width=\"220\" alt=\"License Server\"></a>\n            <div class=\"header-bottom-row\"></div>\n          </div>\n        </div>\n      </div>\n      \n      <div id=\"content\" class=\"container clear\">\n        "), _display_(views.html.layout.FlashMessages.INSTANCE.renderMessages()), format().raw("\n        "), format().raw("<div class=\"row\">\n          <div class=\"offset4 span4\">\n            "), _display_(content), format().raw("\n          "), format().raw("</div>\n        </div>\n      </div>\n      <div id=\"content-footer\"></div>\n\n      "), _display_(views.html.layout.FooterTemplate.INSTANCE.renderFooter()), format().raw("\n      \n      "), _display_(play.Play.isProd() ? _display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{format().raw("\n        "), _display_(views.html.layout.Scripts.instance.scripts(scala.Predef$.MODULE$.<String>wrapRefArray(new String[]{"lib/jquery-1.8.2", "lib/bootstrap", "lib/tinysort", "lib/jquery.watermark", "main-clean"}))), format().raw("\n      ")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : _display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.<Object>genericWrapArray(new Object[]{format().raw("\n        "), _display_(views.html.layout.Scripts.instance.scripts(scala.Predef$.MODULE$.<String>wrapRefArray(new String[]{"lib/jquery-1.8.2", "lib/tinysort", "lib/bootstrap/bootstrap-collapse", "lib/bootstrap/bootstrap-button", "lib/bootstrap/bootstrap-alert", "lib/jquery.watermark", "main-clean"}))), format().raw("\n      ")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class))), format().raw("\n    "), format().raw("</body>\n</html>\n")})), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));}
public  play.twirl.api.Html renderView (String title, play.twirl.api.Html content) { return renderLayout(title, content);}
/**
 * Returns a TitledLayout, whose apply takes the title and yields a Function1 from Html to Html
 * built by NavbarDecorator, so the title can be supplied before the content.
 */
public  scala.Function1<java.lang.String,scala.Function1<play.twirl.api.Html,play.twirl.api.Html>> curried () { return new views.html.layout.TitledLayout();}

public  views.html.layout.LoginLayout self()
{ return LoginLayout.this; }
/**
 * Assigned by the constructor, which the static block runs once when the class initializes, so
 * every reader of this field sees that one instance.
 */
public static views.html.layout.LoginLayout instance;
static {
new LoginLayout();
}
private  Object getInstance() {
return instance;
}
@Override
public Object render (final Object title, final Object content) {
return renderView(((java.lang.String)title), ((play.twirl.api.Html)content));
}
/**
 * Private so that the static block is the only creator. Passing HtmlFormat fixes the escaping
 * rules that format() and _display_ use for this template.
 */
private LoginLayout()
{ super((play.twirl.api.HtmlFormat$.MODULE$));
instance = this;
}
}
