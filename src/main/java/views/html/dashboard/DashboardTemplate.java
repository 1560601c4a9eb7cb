/*
 * Builds the whole dashboard page as one Html value inside the main layout, titled Dashboard and
 * given a fixed list of asset names. The page body holds, in order: setup notices for unsaved mail
 * or misc settings, and a groups panel guarded by VIEW_GROUPS_V2. Next comes an inline script that
 * sets up LS.chart from the time range and then appends one ChartScript block per chart, followed
 * by a row of ChartBox elements for the same charts. Last are an events history table built with
 * EventRow, and the send-token page. One instance is made in the static initializer and published
 * through instance, which the helper classes in this package use for format() and _display_.
 * render, renderTyped and asFunction all end in renderPage.
 */
package views.html.dashboard;

import controllers.routes;

import java.util.Date;
import java.util.List;

import models.AccessGroup;
import models.Event;
import models.Permission;
import models.Setting;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template6;

import scala.Function6;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import com.talnolio.ls.util.TypedPayload;
import views.html.access.SendTokenPage;
import views.html.layout.MainLayout;
import views.html.messages.PermissionGuardTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class DashboardTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template6 {
    /**
     * Assigned by the private constructor while the class initialises. The helper classes reach
     * formatting through this field, and reading it triggers that initialisation.
     */
    public static DashboardTemplate instance;
    static {{
    // The new object is not kept here because the constructor itself stores it into instance.
    new DashboardTemplate();
    }
    }
    
    private DashboardTemplate() {
        // Supplies the HTML format, so the raw fragments and the displayed values all produce
        // Html.
        super(HtmlFormat$.MODULE$);
        this.instance = this;
    }
    
    /**
     * Each conditional notice yields either BoxedUnit.UNIT, which displays as nothing, or an alert
     * sequence. A notice is therefore shown only while the matching Setting check returns false.
     * The groups panel is passed as a function to the permission guard rather than rendered here.
     */
    public Html renderPage(final List<AccessGroup> groups, final List<Event> events, final List<TypedPayload> charts, final Date from, final Date to, final int interval) {
        // The chart list is traversed twice: once inside the script for ChartScript and once after
        // it for ChartBox. Both therefore follow the list order, and an empty list leaves
        // LS.chart.types empty and the row empty. from and to are written as epoch milliseconds,
        // so a Date with getTime() 1000 becomes from: 1000. An empty event list renders a single
        // placeholder row. Otherwise the events are zipped with their indices and each pair is
        // rendered by an EventRow that holds the same list.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("\n\n"),
        _display_(MainLayout.instance.layout("Dashboard", Predef$.MODULE$.wrapRefArray(new String[]{"tokens", "lib/flot/jquery.flot", "lib/flot/jquery.flot.time", "lib/flot/jquery.flot.navigate", "lib/flot/jquery.flot.tooltip", "lib/datepicker", "lib/jintervals-0.8", "lib/date.format", "chart"}), (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("\n\n  "),
        _display_((boolean)Setting.isMailServerConfigurationSaved()?BoxedUnit.UNIT:_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("\n    "),
        format().raw("<div class=\"alert alert-info\">\n      <button type=\"button\" class=\"close\" data-dismiss=\"alert\">×</button>\n      Please configure your <a href=\""),
        _display_(routes.SettingsController.smtpIndex(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\"><strong>Mail Server settings</strong></a>.\n    </div>\n  ")
        })), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\n  "),
        _display_((boolean)Setting.isMiscConfigurationSaved()?BoxedUnit.UNIT:_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("\n    "),
        format().raw("<div class=\"alert alert-info\">\n      <button type=\"button\" class=\"close\" data-dismiss=\"alert\">×</button>\n      Please <a href=\""),
        _display_(routes.SettingsController.miscSettingsIndex(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\"><strong>specify the average redeploy time</strong></a> for developers.\n    </div>\n  ")
        })), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\n  "),
        _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.VIEW_GROUPS_V2}, new GroupsPanel(groups))),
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
        _display_(BoxesRunTime.boxToLong(from.getTime())),
        format().raw(",\n      to: "),
        _display_(BoxesRunTime.boxToLong(to.getTime())),
        format().raw(",\n      interval: "),
        _display_(BoxesRunTime.boxToInteger(interval)),
        format().raw("\n    "),
        format().raw("}"),
        format().raw(";\n    LS.chart.seriesData = "),
        format().raw("{"),
        format().raw("}"),
        format().raw(";\n    "),
        _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) charts).map(new ChartScript(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\n  "),
        format().raw("</script>\n  \n  <div class=\"row\">\n    "),
        _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) charts).map(new ChartBox(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\n  "),
        format().raw("</div>\n\n  <div class=\"row\">\n    <div class=\"span12 boxed with-table\">\n      <div class=\"boxed-header\">\n        <a href=\""),
        _display_(routes.Events.index(routes.Events.index$default$1(), routes.Events.index$default$2(), routes.Events.index$default$3()), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" class=\"act act-primary pull-right\">\n          More History</a>\n        <h3>History</h3>\n      </div>\n\n      <table class=\"table table-striped\">\n        <thead>\n          <tr>\n            <th class=\"actions\">Date and Time</th>\n            <th>Message</th>\n            <th class=\"actions\">Actions</th>\n          </tr>\n        </thead>\n        <tbody>\n          "),
        _display_(events.size()==0?_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("\n            "),
        format().raw("<tr>\n              <td colspan=\"3\" class=\"well\"><em>No events found. Go and do something!</em></td>\n            </tr>\n          ")
        })), ManifestFactory$.MODULE$.classType(Html.class)):_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("\n            "),
        _display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer((java.util.List) events).zipWithIndex(Buffer$.MODULE$.canBuildFrom()))
.map(new EventRow(events), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\n          ")
        })), ManifestFactory$.MODULE$.classType(Html.class))),
        format().raw("\n        "),
        format().raw("</tbody>\n      </table>\n    </div>\n  </div>\n  "),
        _display_(SendTokenPage.instance.renderHtml()),
        format().raw("\n")
        })), ManifestFactory$.MODULE$.classType(Html.class))))
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public Html renderTyped(final List<AccessGroup> groups, final List<Event> events, final List<TypedPayload> charts, final Date from, final Date to, final int interval) {
        // Forwards unchanged, giving render a typed target after it casts its arguments.
        return renderPage(groups, events, charts, from, to, interval);
    }
    
    public Function6<List<AccessGroup>,List<Event>,List<TypedPayload>,Date,Date,Object,Html> asFunction() {
        // Returns a new DashboardFunction on every call, and its apply also ends in renderPage.
        return new DashboardFunction();
    }
    
    private Object getInstance() {
        return DashboardTemplate.instance;
    }
    
    public DashboardTemplate self() {
        return this;
    }
    
    @Override
    public Object render(final Object groups, final Object events, final Object charts, final Object from, final Object to, final Object interval) {
        return renderTyped((List<AccessGroup>) groups, (List<Event>) events, (List<TypedPayload>) charts, (Date) from, (Date) to, BoxesRunTime.unboxToInt(interval));
    }
}
