/*
 * Wraps the IP filtering page as a one-argument function, forwarding each group to the shared
 * instance so the page can be handed around.
 */
package views.html.access;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class IpFilteringPageFunction extends AbstractFunction1 implements Serializable {

    public static final long VERSION = 0L;

    public IpFilteringPageFunction() {
    }

    public final Html renderGroup(AccessGroup group) {
        return IpFilteringPage.instance.renderGroup(group);
    }

    @Override
    public final Object apply(Object o) {
        // Casts without checking the type.
        return renderGroup((AccessGroup) o);
    }
}
