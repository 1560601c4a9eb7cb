/*
 * Reads the "seats" entry of the event's description as an int. applyAsInt and apply$mcI$sp return
 * it unboxed, while the generic apply boxes it through BoxesRunTime for callers that expect an
 * Object.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class SeatCapacity extends AbstractFunction0<Object> implements Serializable {
    public final int applyAsInt() {
        return apply$mcI$sp();
    }
    @Override
    public int apply$mcI$sp() {
        return event.getDescription().get("seats").intValue();
    }
    @Override
    public final Object apply() {
        return BoxesRunTime.boxToInteger(applyAsInt());
    }
    public SeatCapacity(Event event) {
        this.event = event;
    }
    private final Event event;

    public static final long serialVersionUID = 0L;
}
