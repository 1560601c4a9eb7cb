/*
 * Two-argument function object for the fallback template: apply casts both arguments to
 * zero-argument functions, and renderFallback passes them unevaluated to the shared
 * FallbackTemplate instance, which decides which one to show.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Function0;
import scala.Serializable;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final class    FallbackFunction extends AbstractFunction2 implements Serializable {
    static public  final long serialVersionUID = 0L;
    public  final Html renderFallback(final Function0<Object> primaryExpr, final Function0<Object> fallbackExpr) {
        return FallbackTemplate.instance.renderFallback(primaryExpr, fallbackExpr);
    }
        
    /**
     * Plain values must already be wrapped as Function0; a bare value fails the cast here.
     */
    @Override
    public  final Object apply(final Object primaryExpr, final Object fallbackExpr) {
        return renderFallback(((Function0<Object>)primaryExpr), ((Function0<Object>)fallbackExpr));
    }
    public FallbackFunction(){
        super();
    }
}
