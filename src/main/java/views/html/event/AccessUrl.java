/*
 * Wraps one Event as a no-argument Scala function that returns the text stored under the
 * "accessUrl" key of that event's description.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class AccessUrl extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    private final Event event;

    /**
     * Looks the key up on every call and caches nothing, so the result follows the event's current
     * description.
     */
    public final String getAccessUrl() {
        return event.getDescription().get("accessUrl").textValue();
    }

    @Override
    public final Object apply() {
        return getAccessUrl();
    }

    public AccessUrl(Event event) {
        super();
        this.event = event;
    }
}
