/*
 * Two-argument function that renders an event row through EventRow.instance.renderBody, given the
 * current event and the one before it; apply casts both untyped arguments to Event.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor
public final class EventPairRenderer extends AbstractFunction2 implements Serializable {
    public final Html render(Event current, Event previous)  {
        return EventRow.instance.renderBody(current, previous);
    }

    @Override
    public final Object apply(Object current, Object previous) {
        return render((Event)current, (Event)previous);
    }

    public static final long serialVersionUID = 0L;
}
