/*
 * Wraps one Event and renders an opening parenthesis followed by the nested role name from its
 * description as Html, formatted through EventRow.instance.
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
public final class RoleNameInParens extends AbstractFunction0 implements Serializable {
    public final Html render()  {
        // The name is reached in two steps, first role and then name, so the description must hold
        // a role object; the raw parenthesis is the only literal text emitted.
        return ((Html)EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[]{EventRow.instance.format().raw("("), EventRow.instance._display_(event.getDescription().get("role").get("name").textValue())})), ManifestFactory$.MODULE$.classType(Html.class)));
    }

    @Override
    public final Object apply() {
        return render();
    }

    public RoleNameInParens(Event event) {
        this.event = event;
    }

    private final Event event;

    public static final long serialVersionUID = 0L;
}
