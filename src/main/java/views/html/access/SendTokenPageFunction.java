/*
 * Wraps the send-token page as a no-argument function that renders it through the shared instance
 * on each call, for callers that expect a function rather than a template.
 */
package views.html.access;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class SendTokenPageFunction extends AbstractFunction0 implements Serializable {

    public static final long VERSION = 0L;

    public SendTokenPageFunction() {
    }

    public final Html renderContent() {
        return SendTokenPage.instance.renderHtml();
    }

    @Override
    public final Object apply() {
        return renderContent();
    }
}
