/*
 * Renders a single script element for one script name, and Scripts maps it over its list of names.
 * The name becomes an asset path under javascripts/. Scripts.instance.minSuffix() is inserted
 * before ".js" unless a SubstringMatcher finds one of the excluded candidates inside the name. All
 * output fragments are formatted and joined through the Scripts singleton, so Scripts.instance
 * must already be set when this runs.
 */
package views.html.layout;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.collection.immutable.List$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class ScriptTag extends AbstractFunction1 implements Serializable {

  public static final long serialVersionUID = 0L;
  
  // Scripts whose name contains "flot" or "colorhelper" never get the minified suffix.
  public final Html scriptTag(String name) {
    // Traced for production: "jquery" gives "javascripts/jquery.min.js", while "jquery.flot" gives
    // "javascripts/jquery.flot.js", because exists returns true and the first branch leaves out
    // the suffix. Outside production both names give the plain path, since minSuffix is then
    // empty.
    return ((Html) Scripts.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
      (Scripts.instance.format().raw("\n    ")),
      (Scripts.instance._display_(List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) (new String[]{
          "flot", "colorhelper"
        }))).exists(new SubstringMatcher(this, name)) ? Scripts.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
        (Scripts.instance.format().raw("\n      ")),
        (Scripts.instance.format().raw("<script src=\"")),
        (Scripts.instance._display_(routes.Assets.at(new scala.collection.mutable.StringBuilder().append((Object)"javascripts/").append((Object)name).append((Object)".js").toString()), ManifestFactory$.MODULE$.classType(Html.class))),
        (Scripts.instance.format().raw("\" type=\"text/javascript\"></script>\n    "))
      }))), ManifestFactory$.MODULE$.classType(Html.class)) : Scripts.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object[]{
        (Scripts.instance.format().raw("\n      ")),
        (Scripts.instance.format().raw("<script src=\"")),
        (Scripts.instance._display_(routes.Assets.at(new scala.collection.mutable.StringBuilder().append((Object)"javascripts/").append((Object)name).append((Object)Scripts.instance.minSuffix()).append((Object)".js").toString()), ManifestFactory$.MODULE$.classType(Html.class))),
        (Scripts.instance.format().raw("\" type=\"text/javascript\"></script>\n    "))
      }))), ManifestFactory$.MODULE$.classType(Html.class)))),
      (Scripts.instance.format().raw("\n"))
    }))), ManifestFactory$.MODULE$.classType(Html.class)));
  }

  @Override
  public final Object apply(Object name) {
    // This is the Function1 entry point used by map. The cast means any element that is not a
    // String throws ClassCastException.
    return scriptTag((String) name);
  }
}
