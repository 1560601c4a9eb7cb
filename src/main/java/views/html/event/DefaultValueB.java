/*
 * Zero-argument function holding no fields; every call to apply returns the current result of
 * FallbackTemplate.instance.defaultArg() as an Object.
 */
package views.html.event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class DefaultValueB extends AbstractFunction0<Object> implements Serializable {
    @Override
    public final Object apply() {
        return views.html.messages.FallbackTemplate.instance.defaultArg();
    }

    public static final long serialVersionUID = 0L;
}
