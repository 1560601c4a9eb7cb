/*
 * Returns the text under the "validUntil" key of one event's description, through a no-argument
 * Scala function holding only that event.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class ValidUntil extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    private final Event event;

    /**
     * Returned exactly as textValue() gives it, with no parsing into a date type.
     */
    public final String getValidUntil() {
        return event.getDescription().get("validUntil").textValue();
    }

    @Override
    public final Object apply() {
        return getValidUntil();
    }

    public ValidUntil(Event event) {
        super();
        this.event = event;
    }
}
