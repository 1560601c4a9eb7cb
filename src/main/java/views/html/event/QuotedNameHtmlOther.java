/*
 * A no-argument Scala function that renders its event's description "name" inside a pair of
 * literal double quotes and returns the result as Html.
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
public final class QuotedNameHtmlOther extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    private final Event event;

    public final Html render() {
        // The opening raw quote, the displayed name and the closing raw quote are concatenated in
        // that order; a name of Eve therefore renders as "Eve".
        return (Html) EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {EventRow.instance.format().raw("\""),
                EventRow.instance._display_(event.getDescription().get("name").textValue()),
                EventRow.instance.format().raw("\"")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return render();
    }

    public QuotedNameHtmlOther(Event event) {
        super();
        this.event = event;
    }

}
