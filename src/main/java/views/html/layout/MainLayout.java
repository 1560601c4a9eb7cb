/*
 * Builds the application's HTML page skeletons around caller-supplied content. render(title, body)
 * produces a page with a fixed title, a static navbar, an h1, the body, the footer and a shared
 * modal template. layout(title, scriptNames, content) produces the main page: navbar, flash
 * messages, a heading and column layout picked from ReservedNames tests on the title, footer,
 * modal, and script tags. Two static fields point at instances: INSTANCE is assigned first, and
 * the constructor then repoints instance to each object it builds, so after class initialization
 * the two fields refer to different objects.
 */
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
import play.Play;
import play.twirl.api.Template3;
import scala.Function1;
import scala.Function2;
import scala.collection.Seq;

/**
 * Implements Template2 for (title, body) and Template3 for (title, script names, content). Each
 * generic render overload casts its arguments and dispatches to the matching builder.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class MainLayout extends BaseScalaTemplate<Html,Format<Html>> implements Template2, Template3 {

    public Html render(String title, Html body) {
        // The title argument appears only in the h1, escaped by _display_, while body is inserted
        // as given because it is already Html. Unlike layout, this page adds no flash messages,
        // side navigation or script tags, only stylesheets, footer and modal markup.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"), format().raw("\n"), format().raw("<!DOCTYPE html>\n<html lang=\"en\">\n    <head>\n        <meta charset=\"utf-8\">\n        <title>Acme License Server</title>\n        <link rel=\"shortcut icon\" type=\"image/ico\" href=\""), _display_(routes.Assets.at("images/favicon.ico"), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">\n        \n        "), _display_(views.html.layout.Stylesheets.instance.stylesheetsHtml()), format().raw("\n        \n        "), format().raw("<script type=\"text/javascript\">\n          //Main global variable to pass stuff around.\n          var LS = "), format().raw("{"), format().raw("\n            "), format().raw("routes: "), format().raw("{"), format().raw("}"), format().raw("\n          "), format().raw("}"), format().raw("; \n        </script>\n\n    </head>\n    <body>\n        <!--  START OF HEADER -->\n    \n        <div class=\"navbar navbar-inverse navbar-static-top\">\n            <div class=\"navbar-inner\">\n                <div class=\"container\">\n                  <a class=\"btn btn-navbar\" data-toggle=\"collapse\" data-target=\".nav-collapse\">\n                    <span class=\"icon-bar\"></span>\n                    <span class=\"icon-bar\"></span>\n                    <span class=\"icon-bar\"></span>\n                  </a>\n                  <a class=\"brand\" href=\""), _display_(routes.Dashboard.index(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\"><img src='"), _display_(routes.Assets.at("images/zt_logo@2x.png"), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("' height=\"37\" width=\"220\" alt=\"License Server\"></a>\n                  \n                  <div class=\"nav-collapse subnav-collapse\">\n                  </div>\n                  <div class=\"header-bottom-row\">\n                  </div>\n                </div>\n            </div>\n        </div>\n        <!--  END OF HEADER -->\n        \n        \n        <div id=\"content\" class=\"container\">\n          <div class=\"row\">\n            <div class=\"span12\">\n              <h1>"), _display_(title), format().raw("</h1>\n            </div>\n          </div>\n          \n          <div class=\"row\">\n          \n            <!-- One-level menu -->  \n            <div class=\"span12\">\n              "), _display_(body), format().raw("\n            "), format().raw("</div>\n          </div>\n          \n        </div>\n        \n        <div id=\"content-footer\"></div>\n\n        "), _display_(views.html.layout.FooterTemplate.INSTANCE.renderFooter()), format().raw("\n\n        "), format().raw("<div class=\"hide fade\" id=\"commonModalTemplate\" tabindex=\"-1\" role=\"dialog\" aria-hidden=\"true\">\n            <div class=\"modal-header\">\n                <button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">\u00d7</button>\n                <h3></h3>\n            </div>\n            <div class=\"modal-body\">\n                <p></p>\n            </div>\n            <div class=\"modal-footer\">\n                <button class=\"btn btn-close\" data-dismiss=\"modal\" aria-hidden=\"true\">Close</button>\n                <button class=\"btn btn-submit\"></button>\n            </div>\n        </div>\n\n    </body>\n</html>\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderWith(String title, Html body) {
        return render(title, body);
    }

    /**
     * Creates a new LayoutTitleFunction.
     * @return a scala.Function1 implementation of LayoutTitleFunction
     */
    public scala.Function1<String,scala.Function1<Html,Html>> curried() {
      // Returns the two-stage form, a title first and then a body. The final render goes through
      // INSTANCE.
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
        // Casts title to String and body to Html; a wrong type throws ClassCastException.
        return renderWith((String) title, (Html) body);
    }

    /**
     * Created first during class initialization. The constructor also points instance at this
     * object until the static block below builds another one.
     */
    public static MainLayout INSTANCE = new MainLayout();


  /**
   * Set by every constructor call. After class initialization it holds the object made by the
   * static block, not INSTANCE. The class declares no instance fields of its own, so the two
   * objects render identically.
   */
  public static MainLayout instance;
  
  static { new MainLayout(); }

  /**
   * The title is used three ways: escaped inside the <title> after a fixed prefix, passed to
   * NavbarTemplate.renderNavbar, and tested against ReservedNames. Script tags come out in a fixed
   * order: a head shim inside an IE conditional comment, a second shim in an IE block near the end
   * of the body, a base set chosen by Play.isProd (one combined library entry in production,
   * separate component files otherwise), and last the caller's scriptNames. The caller's scripts
   * therefore load after the base libraries.
   */
  public Html layout(String title, Seq<String> scriptNames, Html content) {
    // The heading follows the first test that passes. endsWithAny gives a fixed reporting heading;
    // otherwise isReservedName gives Configuration, isSpecialName gives Users and Groups, and
    // anything else gives an h1 with the escaped title. The column layout depends only on
    // isFiltered: true puts SideNavigation.render(title) in a span2 beside content in a span10,
    // and false puts content alone in a span12. So a title can get a fixed heading and still have
    // no side column.
    return ((Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
      (format().raw("\n")),
      (format().raw("\n")),
      (format().raw("<!DOCTYPE html>\n  <html lang=\"en\">\n    <head>\n      <meta charset=\"utf-8\">\n      <title>Acme Licensing | ")),
      (_display_(title)),
      (format().raw("</title>\n      <link rel=\"shortcut icon\" type=\"image/ico\" href=\"")),
      (_display_(routes.Assets.at("images/favicon.ico"), ManifestFactory$.MODULE$.classType(Html.class))),
      (format().raw("\">\n\n      ")),
      (_display_(Stylesheets.instance.stylesheetsHtml())),
      (format().raw("\n\n      ")),
      (format().raw("<script type=\"text/javascript\">\n      //Main global variable to pass stuff around.\n      var LS = ")),
      (format().raw("{")),
      (format().raw("\n      ")),
      (format().raw("routes: ")),
      (format().raw("{")),
      (format().raw("}")),
      (format().raw("\n      ")),
      (format().raw("}")),
      (format().raw(";\n      </script>\n        <!--[if (gte IE 6)&(lte IE 8)]>\n      ")),
      (_display_(Scripts.instance.scripts(Predef$.MODULE$.wrapRefArray((new String[]{
        "lib/selectivizr"
      }))))),
      (format().raw("\n        ")),
      (format().raw("<![endif]-->\n    </head>\n    <body>\n      ")),
      (_display_(NavbarTemplate.INSTANCE.renderNavbar(title))),
      (format().raw("\n    ")),
      (format().raw("<div id=\"content\" class=\"container\">\n      ")),
      (_display_(FlashMessages.INSTANCE.renderMessages())),
      (format().raw("\n    ")),
      (format().raw("<div class=\"row\">\n      <div class=\"span12\">\n      ")),
      (_display_(com.talnolio.ls.util.ReservedNames.endsWithAny(title) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
        (format().raw("\n        ")),
        (format().raw("<h1>Analytics & Reporting</h1>\n      "))
      }))), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
        (format().raw("\n        ")),
        (_display_(com.talnolio.ls.util.ReservedNames.isReservedName(title) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
          (format().raw("\n          ")),
          (format().raw("<h1>Configuration</h1>\n        "))
        }))), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
          (format().raw("\n          ")),
          (_display_(com.talnolio.ls.util.ReservedNames.isSpecialName(title) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
            (format().raw("\n            ")),
            (format().raw("<h1>Users and Groups</h1>\n          "))
          }))), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
            (format().raw("\n            ")),
            (format().raw("<h1>")),
            (_display_(title)),
            (format().raw("</h1>\n          "))
          }))), ManifestFactory$.MODULE$.classType(Html.class)))),
          (format().raw("\n        "))
        }))), ManifestFactory$.MODULE$.classType(Html.class)))),
        (format().raw("\n      "))
      }))), ManifestFactory$.MODULE$.classType(Html.class)))),
      (format().raw("\n      ")),
      (format().raw("</div>\n    </div>\n\n    <div class=\"row\">\n\n        <!-- Two-level menu -->\n      ")),
      (_display_(com.talnolio.ls.util.ReservedNames.isFiltered(title) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
        (format().raw("\n        ")),
        (format().raw("<div class=\"span2\">\n        ")),
        (_display_(SideNavigation.INSTANCE.render(title))),
        (format().raw("\n        ")),
        (format().raw("</div>\n        <div class=\"span10\">\n        ")),
        (_display_(content)),
        (format().raw("\n        ")),
        (format().raw("</div>\n\n          <!-- One-level menu -->\n      "))
      }))), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
        (format().raw("\n        ")),
        (format().raw("<div class=\"span12\">\n        ")),
        (_display_(content)),
        (format().raw("\n        ")),
        (format().raw("</div>\n      "))
      }))), ManifestFactory$.MODULE$.classType(Html.class)))),
      (format().raw("\n    ")),
      (format().raw("</div>\n\n\n    </div>\n    <div id=\"content-footer\"></div>\n\n      ")),
      (_display_(FooterTemplate.INSTANCE.renderFooter())),
      (format().raw("\n\n      ")),
      (format().raw("<div class=\"hide fade\" id=\"commonModalTemplate\" tabindex=\"-1\" role=\"dialog\" aria-hidden=\"true\">\n        <div class=\"modal-header\">\n          <button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">×</button>\n          <h3></h3>\n        </div>\n        <div class=\"modal-body\">\n          <p></p>\n        </div>\n        <div class=\"modal-footer\">\n          <div class=\"buttons-wrapper\">\n            <button class=\"btn btn-close\" data-dismiss=\"modal\" aria-hidden=\"true\">Close</button>\n            <button class=\"btn btn-submit\"></button>\n          </div>\n        </div>\n      </div>\n\n      <!--[if IE]>")),
      (_display_(Scripts.instance.scripts(Predef$.MODULE$.wrapRefArray((new String[]{
        "lib/excanvas"
      }))))),
      (format().raw("<![endif]-->\n      ")),
      (_display_(Play.isProd() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
        (format().raw("\n        ")),
        (_display_(Scripts.instance.scripts(Predef$.MODULE$.wrapRefArray((new String[]{
          "lib/jquery-1.8.2", "lib/underscore", "lib/bootstrap", "lib/tinysort", "lib/jquery.watermark", "main"
        }))))),
        (format().raw("\n      "))
      }))), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
        (format().raw("\n        ")),
        (_display_(Scripts.instance.scripts(Predef$.MODULE$.wrapRefArray((new String[]{
          "lib/jquery-1.8.2", "lib/underscore", "lib/tinysort", "lib/bootstrap/bootstrap-tab",
          "lib/bootstrap/bootstrap-dropdown", "lib/bootstrap/bootstrap-collapse",
          "lib/bootstrap/bootstrap-button", "lib/bootstrap/bootstrap-alert",
          "lib/bootstrap/bootstrap-fileupload", "lib/bootstrap/bootstrap-modal",
          "lib/bootstrap/bootstrap-tooltip", "lib/bootstrap/bootstrap-popover",
          "lib/jquery.watermark", "main"
        }))))),
        (format().raw("\n      "))
      }))), ManifestFactory$.MODULE$.classType(Html.class)))),
      (format().raw("\n      ")),
      (_display_(Scripts.instance.scripts(scriptNames))),
      (format().raw("\n    ")),
      (format().raw("</body>\n  </html>\n"))
    }))), ManifestFactory$.MODULE$.classType(Html.class)));
  }

  /**
   * Adapts a Java String array to the Seq overload. Template3.render and SidebarWrapperFunction
   * both go through this path.
   */
  public Html layout(String title, String[] scriptNames, Html content) {
    return layout(title, Predef$.MODULE$.wrapRefArray(scriptNames), content);
  }

  /**
   * Returns the curried form: apply a title and a String[] of script names to get a function from
   * content Html to the page. That page is rendered through instance, not INSTANCE.
   */
  public Function2<String,String[],Function1<Html,Html>> asFunction() {
    return new SidebarWrapperFactory();
  }

  public MainLayout self() {
    return this;
  }

  @Override
  public Object render(Object v1, Object v2, Object v3) {
    // v2 must be a String[], not a Scala Seq, or the cast throws ClassCastException.
    return layout((String) v1, (String[]) v2, (Html) v3);
  }

  /**
   * Private, so objects come only from the two static initializers.
   */
  private MainLayout() {
    super(HtmlFormat$.MODULE$);
    
    // Each construction overwrites this field, so it keeps the last object built during class
    // initialization.
    instance = this;
  }
}
