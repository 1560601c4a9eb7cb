/*
 * Emits the JavaScript statements for one chart inside the dashboard's script block. It pushes the
 * payload key onto LS.chart.types and assigns the payload's JSON, converted with toString, to
 * LS.chart.seriesData under that key. DashboardTemplate runs it for each chart payload right after
 * writing the lines that create LS.chart and LS.chart.seriesData, so both objects exist before
 * these statements execute.
 */
package views.html.dashboard;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;
import play.twirl.api.Html$;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

import com.talnolio.ls.util.TypedPayload;

@PropertiesEnhancer.RewrittenAccessor
public final class ChartScript extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    public ChartScript() {
        super();
    }
    
    /**
     * The key is written twice: as a quoted string and as a property name after a dot. A key of
     * cpu yields LS.chart.types.push("cpu") followed by LS.chart.seriesData.cpu = and the JSON
     * text.
     */
    public final Html renderChartScript(final TypedPayload payload) {
        return (Html) DashboardTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        DashboardTemplate.instance.format().raw("\n      "),
        DashboardTemplate.instance.format().raw("LS.chart.types.push(\""),
        DashboardTemplate.instance._display_(payload.key),
        DashboardTemplate.instance.format().raw("\");\n      LS.chart.seriesData."),
        DashboardTemplate.instance._display_(payload.key),
        DashboardTemplate.instance.format().raw(" "),
        DashboardTemplate.instance.format().raw("= "),
        // the series data is emitted unescaped as a script literal
        DashboardTemplate.instance._display_(Html$.MODULE$.apply(payload.json.toString())),
        DashboardTemplate.instance.format().raw(";\n    ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply(final Object payload) {
        return renderChartScript((TypedPayload) payload);
    }
}
