package views.html.layout;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor
public final class MainLayout extends BaseScalaTemplate<Html,Format<Html>> implements Template2 {

    /**
     * Empty constructor.
     */
    private MainLayout() { super(HtmlFormat$.MODULE$); }

    public Html render(String title, Html body) {
        // Title and body go through _display_, so a String title is escaped while an Html body is
        // inserted as given. Asset and route URLs are resolved on every render.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"), format().raw("\n"), format().raw("<!DOCTYPE html>\n<html lang=\"en\">\n    <head>\n        <meta charset=\"utf-8\">\n        <title>Acme License Server</title>\n        <link rel=\"shortcut icon\" type=\"image/ico\" href=\""), _display_(routes.Assets.a("images/favicon.ico"), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">\n        \n        "), _display_(views.html.layout.Stylesheets.instance.stylesheetsHtml()), format().raw("\n        \n        "), format().raw("<script type=\"text/javascript\">\n          //Main global variable to pass stuff around.\n          var LS = "), format().raw("{"), format().raw("\n            "), format().raw("routes: "), format().raw("{"), format().raw("}"), format().raw("\n          "), format().raw("}"), format().raw("; \n        </script>\n\n    </head>\n    <body>\n        <!--  START OF HEADER -->\n    \n        <div class=\"navbar navbar-inverse navbar-static-top\">\n            <div class=\"navbar-inner\">\n                <div class=\"container\">\n                  <a class=\"btn btn-navbar\" data-toggle=\"collapse\" data-target=\".nav-collapse\">\n                    <span class=\"icon-bar\"></span>\n                    <span class=\"icon-bar\"></span>\n                    <span class=\"icon-bar\"></span>\n                  </a>\n                  <a class=\"brand\" href=\""), _display_(routes.Dashboard.a(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\"><img src='"), _display_(routes.Assets.a("images/zt_logo@2x.png"), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("' height=\"37\" width=\"220\" alt=\"License Server\"></a>\n                  \n                  <div class=\"nav-collapse subnav-collapse\">\n                  </div>\n                  <div class=\"header-bottom-row\">\n                  </div>\n                </div>\n            </div>\n        </div>\n        <!--  END OF HEADER -->\n        \n        \n        <div id=\"content\" class=\"container\">\n          <div class=\"row\">\n            <div class=\"span12\">\n              <h1>"), _display_(title), format().raw("</h1>\n            </div>\n          </div>\n          \n          <div class=\"row\">\n          \n            <!-- One-level menu -->  \n            <div class=\"span12\">\n              "), _display_(body), format().raw("\n            "), format().raw("</div>\n          </div>\n          \n        </div>\n        \n        <div id=\"content-footer\"></div>\n\n        "), _display_(views.html.layout.FooterTemplate.INSTANCE.renderFooter()), format().raw("\n\n        "), format().raw("<div class=\"hide fade\" id=\"commonModalTemplate\" tabindex=\"-1\" role=\"dialog\" aria-hidden=\"true\">\n            <div class=\"modal-header\">\n                <button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">\u00d7</button>\n                <h3></h3>\n            </div>\n            <div class=\"modal-body\">\n                <p></p>\n            </div>\n            <div class=\"modal-footer\">\n                <button class=\"btn btn-close\" data-dismiss=\"modal\" aria-hidden=\"true\">Close</button>\n                <button class=\"btn btn-submit\"></button>\n            </div>\n        </div>\n\n    </body>\n</html>\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderWith(String title, Html body) {
        return render(title, body);
    }

    /**
     * Creates a new LayoutTitleFunction.
     * @return a scala.Function1 implementation of LayoutTitleFunction
     */
    public scala.Function1<String,scala.Function1<Html,Html>> curried() {
      // Returns the curried form: apply the title first, then the body, to get the same page
      // render gives.
      return new views.html.layout.LayoutTitleFunction();
    }

    public MainLayout asTemplate() {
        return this;
    }

    private Object getInstance() {
        return INSTANCE;
    }

    @Override
    public Object render(Object title, Object body) {
        // Untyped Template2 entry point; title must be a String and body Html, otherwise the casts
        // throw.
        return renderWith((String) title, (Html) body);
    }

    /**
     * Shared instance used by LayoutBodyFunction; the constructor is private.
     */
    public static MainLayout INSTANCE = new MainLayout();

}
