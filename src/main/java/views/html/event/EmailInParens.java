/*
 * Wraps one Event and renders the "email" entry of its description inside parentheses as Html,
 * using EventRow's shared template instance for formatting and escaping.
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
public final class EmailInParens extends AbstractFunction0 implements Serializable {
    public final Html render()  {
        return ((Html)EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[]{EventRow.instance.format().raw("("), EventRow.instance._display_(event.getDescription().get("email").textValue()), EventRow.instance.format().raw(")")})), ManifestFactory$.MODULE$.classType(Html.class)));
    }

    @Override
    public final Object apply() {
        return render();
    }

    public EmailInParens(Event event) {
        this.event = event;
    }

    private final Event event;

    public static final long serialVersionUID = 0L;
}
