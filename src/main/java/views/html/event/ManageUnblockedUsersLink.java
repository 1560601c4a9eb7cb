/*
 * Renders a fixed anchor whose target depends on no event, so the function takes no input and
 * holds no fields. Formatting and escaping go through EventRow.instance.
 */
package views.html.event;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

/**
 * Renders the "Manage users" anchor; the href comes from routes.RebelUsers.users with an empty
 * string argument, escaped through _display_ as Html.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class ManageUnblockedUsersLink extends AbstractFunction0 implements Serializable {
    public final Html render()  {
        // Only the href is computed. The no-wrap class, the link text and the surrounding
        // whitespace are static markup emitted with raw, so changing the text means editing these
        // literals.
        return ((Html)EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[]{EventRow.instance.format().raw("\n    "), EventRow.instance.format().raw("<a href=\""), EventRow.instance._display_(routes.RebelUsers.users(""), ManifestFactory$.MODULE$.classType(Html.class)), EventRow.instance.format().raw("\" class=\"no-wrap\">Manage users</a>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class)));
    }

    @Override
    public final Object apply() {
        return render();
    }

    public static final long serialVersionUID = 0L;
}
