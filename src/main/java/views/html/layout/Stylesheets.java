/*
 * Zero-argument template that renders the full set of stylesheet links. The main sheet always
 * comes first, followed by the jQuery UI and datepicker sheets in minified or plain form depending
 * on the Play mode, and then an IE-only sheet inside a conditional comment. Each link comes from
 * Stylesheet.instance, which is assigned when that class first initializes. The toHtml, render and
 * StylesheetsThunk paths all end in stylesheetsHtml.
 */
package views.html.layout;

import play.Play;
import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template0;

import scala.Function0;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor
public final class Stylesheets extends BaseScalaTemplate<Html,Format<Html>> implements Template0 {

  /**
   * The private constructor assigns this during static initialization.
   */
  public static Stylesheets instance;
  
  static { new Stylesheets(); }

  // Minified stylesheets are used in production, the plain ones otherwise.
  public Html stylesheetsHtml() {
    return ((Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
      (_display_(Stylesheet.instance.stylesheetLink("stylesheets/full-main.css"))),
      (format().raw("\n\n        ")),
      (_display_(Play.isProd() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
        (format().raw("\n          ")),
        (_display_(Stylesheet.instance.stylesheetLink("stylesheets/black-tie/jquery-ui-1.9.1.custom.min.css"))),
        (format().raw("\n          ")),
        (_display_(Stylesheet.instance.stylesheetLink("stylesheets/datepicker/base.min.css"))),
        (format().raw("\n          ")),
        (_display_(Stylesheet.instance.stylesheetLink("stylesheets/datepicker/clean.min.css"))),
        (format().raw("\n\n        "))
      }))), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
        (format().raw("\n          ")),
        (_display_(Stylesheet.instance.stylesheetLink("stylesheets/black-tie/jquery-ui-1.9.1.custom.css"))),
        (format().raw("\n          ")),
        (_display_(Stylesheet.instance.stylesheetLink("stylesheets/datepicker/base.css"))),
        (format().raw("\n          ")),
        (_display_(Stylesheet.instance.stylesheetLink("stylesheets/datepicker/clean.css"))),
        (format().raw("\n        "))
      }))), ManifestFactory$.MODULE$.classType(Html.class)))),
      (format().raw("\n\n        ")),
      (format().raw("<!--[if (gte IE 6)&(lte IE 8)]>\n          ")),
      (_display_(Stylesheet.instance.stylesheetLink("stylesheets/ie8.css"))),
      (format().raw("\n        ")),
      (format().raw("<![endif]-->"))
    }))), ManifestFactory$.MODULE$.classType(Html.class)));
  }
  
  public Html toHtml() {
    return stylesheetsHtml();
  }

  public Function0<Html> asFunction() {
    return new StylesheetsThunk();
  }

  public Stylesheets self() {
    return this;
  }

  private Object getInstance() {
    return instance;
  }

  @Override
  public Object render() {
    return toHtml();
  }

  private Stylesheets() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }
}
