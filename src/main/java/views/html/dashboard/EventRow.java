/*
 * Renders one row of the dashboard history table from a pair of an event and its position in the
 * list. It keeps the full event list from DashboardTemplate so it can look up neighbours by
 * position. For a position above zero, it passes the previous element as the second argument to
 * the event row template in views.html.event. At position zero it passes null instead. The list
 * must be the one whose zipWithIndex produced the pairs, or index - 1 would point at a different
 * event.
 */
package views.html.dashboard;

import java.util.List;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class EventRow extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * This is only read by position, as index - 1. It is not iterated here.
     */
    private final List events;
    
    public EventRow(final List events) {
        super();
        this.events = events;
    }
    
    /**
     * With index 2, the event is rendered with events.get(1) as its companion. With index 0, the
     * companion is null, since there is no earlier element.
     */
    public final Html renderEventRow(final Tuple2<Event,Object> eventAndIndex) {
        if (eventAndIndex != null) {
            final Event event = eventAndIndex._1();
            final int index = eventAndIndex._2$mcI$sp();
            // every row but the first is rendered together with the preceding event
            return (Html) DashboardTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
            DashboardTemplate.instance.format().raw("\n              "),
            DashboardTemplate.instance._display_(index > 0 ? DashboardTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
            DashboardTemplate.instance.format().raw("\n                "),
            DashboardTemplate.instance._display_(views.html.event.EventRow.instance.renderBody(event, (Event) events.get(index - 1))),
            DashboardTemplate.instance.format().raw("\n              ")
            })), ManifestFactory$.MODULE$.classType(Html.class)) : DashboardTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
            DashboardTemplate.instance.format().raw("\n                "),
            DashboardTemplate.instance._display_(views.html.event.EventRow.instance.renderBody(event, null)),
            DashboardTemplate.instance.format().raw("\n              ")
            })), ManifestFactory$.MODULE$.classType(Html.class))),
            DashboardTemplate.instance.format().raw("\n            ")
            })), ManifestFactory$.MODULE$.classType(Html.class));
        }
        // A null pair ends here and is reported as a MatchError carrying null, the same way a
        // Scala pattern match with no matching case fails.
        throw new MatchError(eventAndIndex);
    }
    
    @Override
    public final Object apply(final Object eventAndIndex) {
        return renderEventRow((Tuple2) eventAndIndex);
    }
}
