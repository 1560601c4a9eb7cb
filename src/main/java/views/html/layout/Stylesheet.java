/*
 * Template singleton that renders one stylesheet link whose href is the asset route for a given
 * path. The render, renderLink and StylesheetFunction paths all reach stylesheetLink, and
 * Stylesheets calls it once per sheet.
 */
package views.html.layout;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor
public final class Stylesheet extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

  /**
   * This is assigned by the private constructor, which the static initializer runs. The first
   * access to the class therefore makes it available.
   */
  public static Stylesheet instance;
  
  static { new Stylesheet(); }

  public Html stylesheetLink(String path) {
    return ((Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
      (format().raw("\n  ")),
      (format().raw("<link rel=\"stylesheet\" media=\"screen\" href=\"")),
      (_display_(routes.Assets.at(path), ManifestFactory$.MODULE$.classType(Html.class))),
      (format().raw("\" />"))
    }))), ManifestFactory$.MODULE$.classType(Html.class)));
  }
  
  public Html renderLink(String path) {
    return stylesheetLink(path);
  }

  public Function1<String,Html> asFunction() {
    return new StylesheetFunction();
  }

  public Stylesheet self() {
    return this;
  }

  private Object getInstance() {
    return instance;
  }

  @Override
  public Object render(Object v1) {
    return renderLink((String) v1);
  }

  private Stylesheet() {
    super(HtmlFormat$.MODULE$);
    
    instance = this;
  }
}
