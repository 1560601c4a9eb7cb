/*
 * Builds a link to the RebelUsers users route, labelled "Manage users", from a no-argument Scala
 * function that keeps no state.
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

@PropertiesEnhancer.RewrittenAccessor
public final class ManageUsersLink extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    public final Html render() {
        // The route is called with an empty string argument; the raw opening and closing pieces
        // bracket the displayed URL, so the href quotes must stay balanced.
        return (Html)EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {EventRow.instance.format().raw("\n        "), EventRow.instance.format().raw("<a href=\""), EventRow.instance._display_(routes.RebelUsers.users(""), ManifestFactory$.MODULE$.classType(Html.class)), EventRow.instance.format().raw("\" class=\"no-wrap\">Manage users</a>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return render();
    }

}
