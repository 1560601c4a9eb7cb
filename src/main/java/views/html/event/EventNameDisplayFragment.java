/*
 * Renders one event's name as a quoted HTML fragment. The class is a serializable Scala Function0
 * that captures an Event at construction and reads nothing from it until render or apply runs.
 * Both calls produce the same Html.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor
public final class EventNameDisplayFragment extends scala.runtime.AbstractFunction0 implements scala.Serializable {
          public static final long serialVersionUID = 0L;
          private final Event event;

          public final play.twirl.api.Html render() {
              // Both quote marks go through raw, while the name, which is the textValue of the
              // description's "name" node, goes through _display_. The three parts are joined in
              // order into one Html: quote, name, quote.
              return (Html) EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{EventRow.instance.format().raw("\""), EventRow.instance._display_(event.getDescription().get("name").textValue()), EventRow.instance.format().raw("\"")})), ManifestFactory$.MODULE$.classType(Html.class));
          }

          @Override
          public Object apply() {
              return render();
          }

          public EventNameDisplayFragment(Event event) {
              this.event = event;
          }
      }
