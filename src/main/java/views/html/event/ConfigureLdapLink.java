/*
 * Produces a link to the LDAP controller's index route, labelled "Configure LDAP", as a
 * no-argument function with no state of its own.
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
public final class ConfigureLdapLink extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    /**
     * Joins four pieces in order: leading whitespace, the opening href attribute, the
     * reverse-routed URL shown as Html, then the closing quote, class and label; the raw pieces go
     * in unescaped, so their quotes must stay balanced.
     */
    public final Html render() {
        return (Html) EventRow.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {EventRow.instance.format()
                .raw("\n      "), EventRow.instance.format().raw("<a href=\""),
                EventRow.instance._display_(routes.LdapController.index(),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                EventRow.instance.format().raw("\" class=\"no-wrap\">Configure LDAP</a>\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return render();
    }

}
