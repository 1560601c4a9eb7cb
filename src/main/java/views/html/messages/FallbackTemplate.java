/*
 * Outputs the first usable one of two lazily supplied values. pick evaluates the primary and
 * returns it unless it is null or its evaluation throws NullPointerException, in which case the
 * fallback is evaluated instead. renderFallback displays that choice after a newline. renderWith
 * and render wrap values that are already computed in FirstThunk and SecondThunk, so on that route
 * both values exist before pick runs.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function0;
import scala.Function2;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final  class FallbackTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template2  {

    public Html renderFallback(final Function0<Object> primaryExpr, final Function0<Object> fallbackExpr) {
        return _display_(
            Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"),
                _display_(pick(primaryExpr, fallbackExpr), ManifestFactory$.MODULE$.classType(Html.class))})),
            ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    /**
     * Returns null as the default for an omitted argument; passing it as the primary makes pick
     * fall through to the fallback.
     */
    public Object defaultArg() {
        return null;
    }
    /**
     * Example: renderWith(null, "n/a") wraps both values, pick gets null from the first thunk, and
     * "n/a" is printed. renderWith("x", "n/a") prints "x" and never reads the fallback.
     */
    public Html renderWith(final Object primaryExpr, final Object fallbackExpr) {
        return renderFallback(new FirstThunk(primaryExpr), new SecondThunk(fallbackExpr));
    }
    public Function2<Function0<Object>,Function0<Object>,Html> curried() {
        return new FallbackFunction();
    }
    public FallbackTemplate self() {
        return this;
    }
    public static FallbackTemplate instance = new FallbackTemplate();
    private Object getInstance(){
        return instance;
    }
    @Override
    public Object render(final Object primaryExpr, final Object fallbackExpr) {
        return renderWith(primaryExpr, fallbackExpr);
    }

    // Prefers the primary value; uses the fallback when the primary is null or evaluation throws a NullPointerException.
    private Object pick(Function0<Object> primary, Function0<Object> fallback){
      try {
          // The primary is evaluated first; the fallback is used only when the primary is null.
          Object value = primary.apply();
          return null == value ? fallback.apply() : value;
      } catch (NullPointerException e){
          return fallback.apply();
      }
    }


    private FallbackTemplate(){
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
