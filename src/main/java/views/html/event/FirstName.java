/*
 * Wraps an Event as a no-argument Scala function that returns the text under the "firstName" key
 * of its description.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class FirstName extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    private final Event event;

    /**
     * No caching: each call performs the key lookup and textValue() again.
     */
    public final String getFirstName() {
        return event.getDescription().get("firstName").textValue();
    }

    @Override
    public final Object apply() {
        return getFirstName();
    }

    public FirstName(Event event) {
        super();
        this.event = event;
    }
}
