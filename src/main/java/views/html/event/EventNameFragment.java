/*
 * Captures an Event and, each time it is applied, returns Html made of the description's "name"
 * text between two double quotes. Formatting goes through EventRow.instance, and the event is read
 * at call time, not at construction.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor
public final class EventNameFragment extends scala.runtime.AbstractFunction0 implements scala.Serializable {
          public static final long serialVersionUID = 0L;
          private final Event event;

          public final play.twirl.api.Html render() {
              // The quotes are passed to raw and the name is passed to _display_. The parts are
              // joined into one Html in order, so a name of Launch yields "Launch" with its
              // quotes.
              return (Html) EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{EventRow.instance.format().raw("\""), EventRow.instance._display_(event.getDescription().get("name").textValue()), EventRow.instance.format().raw("\"")})), ManifestFactory$.MODULE$.classType(Html.class));
          }

          @Override
          public Object apply() {
              return render();
          }

          public EventNameFragment(Event event) {
              this.event = event;
          }
      }
