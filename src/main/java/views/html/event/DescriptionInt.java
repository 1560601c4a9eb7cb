/*
 * Exposes an event's description as an int through a Scala Function0, sending the generic apply
 * down the int-specialized path so boxing happens only at the end.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class DescriptionInt extends AbstractFunction0<Object> implements Serializable {

    public static final long serialVersionUID = 0L;

    private final Event event;

    /**
     * For callers that want the unboxed int.
     */
    public final int applyAsInt() {
        return apply$mcI$sp();
    }

    @Override
    public int apply$mcI$sp() {
        // Calls intValue() on the whole description, not on a keyed field.
        return event.getDescription().intValue();
    }

    @Override
    public final Object apply() {
        return BoxesRunTime.boxToInteger(applyAsInt());
    }

    public DescriptionInt(Event event) {
        super();
        this.event = event;
    }
}
