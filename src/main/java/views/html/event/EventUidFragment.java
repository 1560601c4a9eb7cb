/*
 * Renders an event's "uid" description field between literal double quotes as a serializable
 * Function0. apply delegates to render, which reads the captured Event and formats through
 * EventRow.instance.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor
public final class EventUidFragment extends scala.runtime.AbstractFunction0 implements scala.Serializable {
          public static final long serialVersionUID = 0L;
          private final Event event;

          public final play.twirl.api.Html render() {
              // Only the two quote marks use raw. The uid text goes through _display_, so an id of
              // abc becomes "abc" with surrounding quotes.
              return (Html) EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{EventRow.instance.format().raw("\""), EventRow.instance._display_(event.getDescription().get("uid").textValue()), EventRow.instance.format().raw("\"")})), ManifestFactory$.MODULE$.classType(Html.class));
          }

          @Override
          public Object apply() {
              return render();
          }

          public EventUidFragment(Event event) {
              this.event = event;
          }
      }
