/*
 * Formats a license's effective end date in the long date format, but only when apply is called,
 * which lets LicenseRow hand the computation to its fallback template. The license is captured at
 * construction.
 */
package views.html.licenses;

import models.License;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor()
public final class ValidUntilText extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final License l;
    
    public final String _display_() {
        return com.talnolio.ls.util.DateFormats.formatLongDate(l.getEffectiveValidUntil());
    }
    
    @Override
    public final Object apply() {
        return (Object)_display_();
    }
    
    public ValidUntilText(final LicenseRow $outer, final License l) {
        super();
        this.l = l;
    }
}
