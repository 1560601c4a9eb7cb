/*
 * Template singleton that turns a sequence of script names into a block of script tags, one
 * ScriptTag output per name, in input order. It also decides the minified suffix from the Play
 * mode. The array overload, render and ScriptsFunction all funnel into the Seq version.
 */
package views.html.layout;

import play.Play;
import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor
public final class Scripts extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

  /**
   * This is set by the private constructor, which the static initializer runs once at class load.
   * ScriptTag and ScriptsFunction read it.
   */
  public static Scripts instance;
  
  static { new Scripts(); }

  public Html scripts(Seq<String> names) {
    // An empty sequence yields only the fixed whitespace, and duplicate names produce duplicate
    // tags.
    return ((Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
      (format().raw("\n\n")),
      (format().raw("\n    \n")),
      (_display_(((scala.collection.TraversableLike) names).map(new ScriptTag(), Seq$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class))),
      (format().raw("\n"))
    }))), ManifestFactory$.MODULE$.classType(Html.class)));
  }

  public Html scripts(String[] names) {
    return scripts(Predef$.MODULE$.wrapRefArray(names));
  }

  public Function1<String[],Html> asFunction() {
    return new ScriptsFunction();
  }

  public Scripts self() {
    return this;
  }

  private Object getInstance() {
    return instance;
  }

  @Override
  public Object render(Object v1) {
    // Only a String array is accepted here, and other argument types fail the cast.
    return scripts((String[]) v1);
  }

  // Minified scripts are served in production.
  public final String minSuffix() {
    return Play.isProd() ? ".min" : "";
  }

  private Scripts() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }
}
