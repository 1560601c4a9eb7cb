/*
 * Renders the seats in use chart page for one product inside the main layout, with the flot
 * libraries and the chart script loaded. renderChart builds an inline script that starts LS.chart
 * with no types and takes from, to and interval from the trial start, today and trial length. It
 * stores one series under a product-derived key, and a chart box with a div named after that key
 * follows. Both render methods forward to renderChart on the single instance made at class load.
 */
package views.html.charts;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.SettingKeys;
import com.talnolio.ls.util.ProductTrial;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.Html$;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxesRunTime;

import views.html.layout.MainLayout;

/**
 * Seats in use chart of one product. The title is the product followed by the menu name, the string the side
 * navigation highlights; the series is drawn by the chart script as on the dashboard.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class usageHistoryView extends BaseScalaTemplate<Html,Format<Html>> implements Template2 {

  /**
   * Filled in by the private constructor when the static block runs, before the static render can
   * be called.
   */
  public static usageHistoryView instance;

  static { new usageHistoryView(); }

  /**
   * The series goes into the script unescaped, as a JSON literal.
   */
  public Html renderChart(final ProductTrial chartData, final ObjectNode seatsInUseSeries) {
    // The same key is pushed onto LS.chart.types, names the seriesData property and forms the div
    // id, so the script finds the div for its series. For a product whose name() is X, the key is
    // XSeatsUsed and the div is chart-XSeatsUsed. The title text uses the product's string form
    // instead of name().
    String key = chartData.product.name() + "SeatsUsed";
    // getTime gives epoch milliseconds, so from and to become JavaScript numbers such as 86400000
    // for one day past the epoch. Neither date may be null.
    return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
      format().raw("\n\n"),
      _display_(MainLayout.instance.layout(chartData.product + ": " + SettingKeys.SEATS_IN_USE_MENU, Predef$.MODULE$.wrapRefArray(new String[]{"tokens", "lib/flot/jquery.flot", "lib/flot/jquery.flot.time", "lib/flot/jquery.flot.navigate", "lib/flot/jquery.flot.tooltip", "lib/datepicker", "lib/jintervals-0.8", "lib/date.format", "chart"}), (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("\n\n  "),
        format().raw("<script type=\"text/javascript\">\n    LS.chart = "),
        format().raw("{"),
        format().raw("\n      "),
        format().raw("types: []\n    "),
        format().raw("}"),
        format().raw(";\n    LS.chart.seriesConf = "),
        format().raw("{"),
        format().raw("\n      "),
        format().raw("from: "),
        _display_(BoxesRunTime.boxToLong(chartData.trialStart.getTime())),
        format().raw(",\n      to: "),
        _display_(BoxesRunTime.boxToLong(chartData.today.getTime())),
        format().raw(",\n      interval: "),
        _display_(BoxesRunTime.boxToInteger(chartData.trialDays)),
        format().raw("\n    "),
        format().raw("}"),
        format().raw(";\n    LS.chart.seriesData = "),
        format().raw("{"),
        format().raw("}"),
        format().raw(";\n    LS.chart.types.push(\""),
        _display_(key),
        format().raw("\");\n    LS.chart.seriesData."),
        _display_(key),
        format().raw(" = "),
        _display_(Html$.MODULE$.apply(seatsInUseSeries.toString())),
        format().raw(";\n  </script>\n\n  <div class=\"row\">\n    <div class=\"span10 boxed\">\n      <div class=\"boxed-header\">\n        <h3>"),
        _display_(chartData.product.toString()),
        format().raw(": Seats in Use</h3>\n      </div>\n      <div id=\"chart-"),
        _display_(key),
        format().raw("\" style=\"height:300px;\"></div>\n    </div>\n  </div>\n")
      })), ManifestFactory$.MODULE$.classType(Html.class))))
    })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * Called by the Charts controller.
   */
  public static Html render(final ProductTrial chartData, final ObjectNode seatsInUseSeries) {
    return instance.renderChart(chartData, seatsInUseSeries);
  }

  public usageHistoryView self() {
    return this;
  }

  @Override
  public Object render(Object chartData, Object seatsInUseSeries) {
    // Untyped entry point. The arguments must be a ProductTrial and an ObjectNode, or the casts
    // throw ClassCastException.
    return renderChart((ProductTrial) chartData, (ObjectNode) seatsInUseSeries);
  }

  /**
   * Uses the HTML format so that _display_ escapes the key and product name, and assigns instance
   * for the static render.
   */
  private usageHistoryView() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }
}
