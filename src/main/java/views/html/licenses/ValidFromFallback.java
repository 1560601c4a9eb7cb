/*
 * Supplies the fallback for a license row's start-date cell by returning FallbackTemplate's
 * default argument; the enclosing row is accepted but not stored.
 */
package views.html.licenses;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import views.html.messages.FallbackTemplate;

@PropertiesEnhancer.RewrittenAccessor()
public final class ValidFromFallback extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;
    
    @Override
    public final Object apply() {
        return FallbackTemplate.instance.defaultArg();
    }
    
    public ValidFromFallback(final LicenseRow $outer) {
        super();
    }
}
