/*
 * Exposes the subnet mask edit page as a two-argument function. apply casts both arguments to
 * String and passes them, in the same order, to the shared SubnetMaskEditTemplate instance.
 */
package views.html.settings;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor
public final class SubnetMaskEditFunction extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html render(String subnetMask, String oldSubnetMask) {
        return SubnetMaskEditTemplate.instance.renderPage(subnetMask, oldSubnetMask);
    }

    @Override
    public final Object apply(Object subnetMask, Object oldSubnetMask) {
        // Argument order matters: the new mask comes first and the old mask second.
        return render((String) subnetMask, (String) oldSubnetMask);
    }
}
