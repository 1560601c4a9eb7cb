/*
 * Renders the "uid" value of an event's description between literal double quotes, as Html
 * returned by a no-argument Scala function.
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
public final class UidHtml extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    private final Event event;

    public final Html render() {
        // A raw opening quote, the displayed uid and a raw closing quote are joined in that order;
        // a uid of 42 therefore renders as "42", quotes included.
        return (Html)EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {EventRow.instance.format().raw("\""), EventRow.instance._display_(event.getDescription().get("uid").textValue()), EventRow.instance.format().raw("\"")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return render();
    }

    public UidHtml(Event event) {
        super();
        this.event = event;
    }
}
