/*
 * Builds a link to the LicenseServerUsers index route, labelled "Manage License Server users", as
 * a no-argument Scala function with no fields.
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
public final class ManageLicenseServerUsersLink extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    /**
     * Four pieces are concatenated in order: whitespace, the opening anchor and href, the
     * reverse-routed URL shown as Html, and the closing quote with class and label; raw pieces are
     * inserted unescaped, so the href quotes must stay matched.
     */
    public final Html render() {
        return (Html) EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {EventRow.instance.format()
                .raw("\n      "), EventRow.instance.format().raw("<a href=\""),
                EventRow.instance._display_(routes.LicenseServerUsers.index(),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                EventRow.instance.format().raw("\" class=\"no-wrap\">Manage License Server users</a>\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return render();
    }

}
