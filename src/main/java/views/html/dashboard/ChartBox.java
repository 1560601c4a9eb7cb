/*
 * Renders the HTML box for one dashboard chart. The box has a header whose link target is the
 * payload's label and whose heading is its value, followed by an empty div with id "chart-" plus
 * the payload key and a fixed 300px height. DashboardTemplate maps every chart payload through a
 * new ChartBox. The div ids therefore correspond to the keys that ChartScript pushes into
 * LS.chart.types for the same payloads.
 */
package views.html.dashboard;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

import com.talnolio.ls.util.TypedPayload;

@PropertiesEnhancer.RewrittenAccessor
public final class ChartBox extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    public ChartBox() {
        super();
    }
    
    /**
     * Fragments passed to format().raw go into the output verbatim. Values passed to _display_ go
     * through the HTML format before being joined into one Html. With key cpu, for example, the
     * chart div comes out as id="chart-cpu".
     */
    public final Html renderChartBox(final TypedPayload payload) {
        return (Html) DashboardTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        DashboardTemplate.instance.format().raw("\n      "),
        DashboardTemplate.instance.format().raw("<div class=\"span6 boxed\">\n        <div class=\"boxed-header\">\n          <a href=\""),
        DashboardTemplate.instance._display_(payload.label),
        DashboardTemplate.instance.format().raw("\" class=\"act act-primary pull-right\">More Details</a>\n          <h3>"),
        DashboardTemplate.instance._display_(payload.value),
        DashboardTemplate.instance.format().raw("</h3>\n        </div>\n        "),
        DashboardTemplate.instance.format().raw("\n        "),
        DashboardTemplate.instance.format().raw("<div id=\"chart-"),
        DashboardTemplate.instance._display_(payload.key),
        DashboardTemplate.instance.format().raw("\" style=\"height:300px;\"></div>\n      </div>\n    ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply(final Object payload) {
        return renderChartBox((TypedPayload) payload);
    }
}
