/*
 * Returns the "email" text of an event's description as a String through a no-argument Scala
 * function that keeps only the event.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class EmailValue extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    private final Event event;

    /**
     * Reads the description on every call, so it reflects whatever the event currently holds.
     */
    public final String getEmail() {
        return event.getDescription().get("email").textValue();
    }

    @Override
    public final Object apply() {
        return getEmail();
    }

    public EmailValue(Event event) {
        super();
        this.event = event;
    }
}
