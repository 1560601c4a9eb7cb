/*
 * Zero-argument function that returns its stored value on every call. FallbackTemplate.renderWith
 * uses it to pass an already computed fallback where a Function0 is expected.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final class SecondThunk extends AbstractFunction0<Object> implements Serializable {
    static public  final long serialVersionUID = 0L;
    private final Object value;
    @Override
    public  final Object apply() {
        return value;
    }
    public SecondThunk(final Object value_){
        super();
        this.value = value_;
    }
}
