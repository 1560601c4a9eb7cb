/*
 * Wraps one Event and, each time it is applied, reads the "email" entry of its description as
 * text.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class AttendeeEmail extends AbstractFunction0 implements Serializable {
    public final String getAttendeeEmail() {
        // textValue gives the entry only as text, so if get returns null for a missing key this
        // chained call throws.
        return event.getDescription().get("email").textValue();
    }

    @Override
    public final Object apply() {
        return getAttendeeEmail();
    }

    public AttendeeEmail(Event event) {
        this.event = event;
    }

    private final Event event;

    public static final long serialVersionUID = 0L;
}
