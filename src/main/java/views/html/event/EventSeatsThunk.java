/*
 * Supplies an event's seat count as a Scala Function0. apply$mcI$sp reads the description's
 * "seats" field as an int. applyInt returns that int directly, and apply boxes it into an Integer
 * for generic callers.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class EventSeatsThunk extends scala.runtime.AbstractFunction0<Object> implements scala.Serializable {
          public static final long serialVersionUID = 0L;
          private final Event event;

          // Unboxed variant of apply()
          public final int applyInt() {
              return apply$mcI$sp();
          }

          @Override
          public int apply$mcI$sp() {
              // The "seats" node is read on every call, so a change to the event's description
              // between calls is reflected in the result.
              return event.getDescription().get("seats").intValue();
          }

          @Override
          public final Object apply() {
              return scala.runtime.BoxesRunTime.boxToInteger(applyInt());
          }

          public EventSeatsThunk(Event event) {
              this.event = event;
          }
      }
