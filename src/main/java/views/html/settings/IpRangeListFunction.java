/*
 * Exposes the IP range list page as a one-argument function. apply casts its argument to a List
 * and hands it to the shared IpRangeListTemplate instance.
 */
package views.html.settings;

import java.util.List;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class IpRangeListFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html render(List<String> ipRanges) {
        return IpRangeListTemplate.instance.renderPage(ipRanges);
    }

    @Override
    public final Object apply(Object ipRanges) {
        // The cast is unchecked, so a List whose elements are not Strings only fails later, when a
        // row is rendered.
        return render((List) ipRanges);
    }
}
