/*
 * Wraps one Event and, each time it is applied, reads the "lastName" entry of its description as
 * text.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class LastName extends AbstractFunction0 implements Serializable {
    public final String getLastName() {
        // If get returns null for a missing key, this chained textValue call throws.
        return event.getDescription().get("lastName").textValue();
    }

    @Override
    public final Object apply() {
        return getLastName();
    }

    public LastName(Event event) {
        this.event = event;
    }

    private final Event event;

    public static final long serialVersionUID = 0L;
}
