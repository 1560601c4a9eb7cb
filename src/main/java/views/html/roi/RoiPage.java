/*
 * Builds the settings page by wrapping, in MainLayout, a body that holds a script block and the
 * parameter form. The price map becomes an object literal through MapEntryFormatter, and the form
 * body comes from ParamsFormBlock. The input renderers reach back through the static instance for
 * _display_ and format. render, renderHtml, asFunction's RoiPageFunction and
 * RoiPageFunction.renderPage all end in buildHtml.
 */
package views.html.roi;

import com.talnolio.ls.SettingKeys;

import controllers.routes;

import java.util.Map;

import models.RoiCalculator;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Iterable$;
import scala.reflect.ManifestFactory$;

import views.html.layout.MainLayout;
import views.html.helper.form$;

/**
 * Renders the ROI settings page inside MainLayout. The page embeds the JRebel price table as a
 * script variable and a form that posts to Reports.saveRoiSettings.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class RoiPage extends BaseScalaTemplate<play.twirl.api.Html,Format<play.twirl.api.Html>> implements Template2 {

    /**
     * An empty price map renders as {} in the script, and the map's iteration order sets the order
     * of the entries. The empty Tuple2 array gives the form element no attributes beyond those the
     * helper derives from the route.
     */
    public Html buildHtml(Form<RoiCalculator> roiForm,Map<String, Double> prices) {
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
            format().raw("\n\n"),
            format().raw("\n"),
            _display_(MainLayout.instance.layout(SettingKeys.ROI_MENU, Predef$.MODULE$.wrapRefArray(new String[]{"roi"}),
            (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
                format().raw("\n  "),
                format().raw("<script>\n    LS.jrebelPrices = \n      "),
                // prices rendered as a JavaScript object literal of "key:value" pairs
                _display_(((scala.collection.TraversableOnce) ((scala.collection.TraversableLike) JavaConversions$.MODULE$.mapAsScalaMap(prices)).map(new MapEntryFormatter(), Iterable$.MODULE$.canBuildFrom())).mkString("{", ",", "}")),
                format().raw("\n    "),
                format().raw(";\n    LS.developerEfficiency = 0.95;\n    LS.work_hours_per_day= 5;\n    LS.work_hours_per_year= 1200;\n  </script>\n  <div id=\"roiParams\" class=\"form-horizontal span6\">\n    <legend>Calculate JRebel ROI</legend>\n    "),
                _display_(form$.MODULE$.apply(routes.Reports.save(), Predef$.MODULE$.wrapRefArray(new Tuple2[]{}), new ParamsFormBlock(roiForm))),
                format().raw("\n  "),
                format().raw("</div>\n")
            })), ManifestFactory$.MODULE$.classType(Html.class))))
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderHtml(Form<RoiCalculator> roiForm,Map<String, Double> prices) {
        return buildHtml(roiForm, prices);
    }

    public Function2<Form<RoiCalculator>,Map<String, Double>,Html> asFunction() {
        // Returns a new, stateless function object on each call; it renders through the static
        // instance.
        return new RoiPageFunction();
    }

    public RoiPage asTemplate() {
        return this;
    }

    // shared template instance, assigned by the constructor
    public static RoiPage instance;

    static {
        // The constructor stores itself in instance, so this is the only place the singleton is
        // created. The first read of RoiPage.instance from a renderer class triggers this
        // initializer, so those classes never see null.
        new RoiPage();
    }

    private Object getInstance() {
        return instance;
    }

    @Override
    public Object render(Object arg0,Object arg1) {
        // Generic type arguments are unchecked; a non-Form or non-Map argument fails with
        // ClassCastException.
        return renderHtml((Form<RoiCalculator>)arg0,(Map<String, Double>)arg1);
    }

    private RoiPage() {
        super(HtmlFormat$.MODULE$);
        this.instance = this;
    }
}
