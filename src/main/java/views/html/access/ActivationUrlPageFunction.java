/*
 * Wraps the activation page as a one-argument function, forwarding each call to the shared page
 * instance so it can be passed where a function is expected.
 */
package views.html.access;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class ActivationUrlPageFunction extends AbstractFunction1 implements Serializable {

    public static final long VERSION = 0L;

    public ActivationUrlPageFunction() {
    }

    public final Html renderHeader(Http.RequestHeader header) {
        return ActivationUrlPage.instance.renderHeader(header);
    }

    @Override
    public final Object apply(Object o) {
        // The cast is unchecked, so a non-header argument throws ClassCastException.
        return renderHeader((Http.RequestHeader) o);
    }
}
