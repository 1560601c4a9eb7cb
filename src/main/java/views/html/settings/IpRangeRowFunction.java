/*
 * Renders one table row of the IP range list. The row holds the escaped range, an Edit button and
 * a remove link. IpRangeListTemplate's shared instance does all formatting, and the function is
 * applied once per list element through the Scala buffer map in that template.
 */
package views.html.settings;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

import views.html.messages.RemoveConfirmLink;

@PropertiesEnhancer.RewrittenAccessor
public final class IpRangeRowFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * The range is passed to the edit route as both arguments, so the edit route receives the same
     * range twice. The delete route's URL string goes to RemoveConfirmLink.renderLink together
     * with a confirmation message, the POST symbol, the button class attribute and the remove
     * icon.
     */
    public final Html render(String ipRange) {
        return (Html) IpRangeListTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{IpRangeListTemplate.instance.format()
                .raw("\n               "), IpRangeListTemplate.instance.format().raw("<tr>\n                 <td>"), IpRangeListTemplate.instance._display_(ipRange),
                IpRangeListTemplate.instance.format().raw("</td>\n                 <td class=\"actions\">\n                   <a href=\""),
                IpRangeListTemplate.instance._display_(routes.SettingsController.ipRestrictionsEdit(ipRange, ipRange), ManifestFactory$.MODULE$.classType(Html.class)),
                IpRangeListTemplate.instance.format().raw("\" class=\"btn green bold\">Edit</a>\n                     "),
                IpRangeListTemplate.instance._display_(RemoveConfirmLink.instance.renderLink(routes.SettingsController.ipRestrictionsDelete(ipRange).toString(),
                "Are you sure you want to delete this IP range?", Symbol$.MODULE$.apply("POST"),
                (Html) IpRangeListTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{IpRangeListTemplate.instance.format()
                .raw("class=\"btn big\"")})), ManifestFactory$.MODULE$.classType(Html.class)),
                (Html) IpRangeListTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{IpRangeListTemplate.instance.format()
                .raw("<i class=\"icon-remove red\"></i>")})), ManifestFactory$.MODULE$.classType(Html.class)))),
                IpRangeListTemplate.instance.format().raw("\n                 "), IpRangeListTemplate.instance.format().raw("</td>\n               </tr>\n            ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object ipRange) {
        // The cast fails with ClassCastException if a list element is not a String.
        return render((String) ipRange);
    }
}
