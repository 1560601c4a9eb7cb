/*
 * Renders an event description's "name" value wrapped in literal double quotes, as Html from a
 * no-argument Scala function that holds the event.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class QuotedNameHtml extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    private final Event event;

    public final Html render() {
        // Three pieces join in order: a raw quote, the displayed name, and a raw closing quote;
        // for a name of Alice the output is "Alice", quotes included.
        return (Html)EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {EventRow.instance.format().raw("\""), EventRow.instance._display_(event.getDescription().get("name").textValue()), EventRow.instance.format().raw("\"")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return render();
    }

    public QuotedNameHtml(Event event) {
        super();
        this.event = event;
    }
}
