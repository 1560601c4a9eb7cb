/*
 * A stateless no-argument Scala function whose apply returns
 * FallbackTemplate.instance.defaultArg(), fetched freshly every time it is invoked.
 */
package views.html.event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import views.html.messages.FallbackTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class DefaultFragment10 extends AbstractFunction0<Object> implements Serializable {

    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply() {
        return FallbackTemplate.instance.defaultArg();
    }

}
