/*
 * Renders the text under the "product" key of one event's description as Html, exposed through a
 * no-argument Scala function.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class ProductHtml extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    private final Event event;

    public final Html render() {
        // The inner _display_ converts the string into template output, and the outer one wraps it
        // again before the cast to Html.
        return (Html)EventRow.instance._display_(EventRow.instance._display_(event.getDescription().get("product").textValue()));
    }

    @Override
    public final Object apply() {
        return render();
    }

    public ProductHtml(Event event) {
        super();
        this.event = event;
    }
}
