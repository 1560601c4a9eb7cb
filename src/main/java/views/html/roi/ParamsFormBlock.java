/*
 * Produces the body of the settings form. It lays out four labelled groups: developer count,
 * hourly cost with currency, turnaround time, and restarts per hour. These are followed by the
 * hidden id and two submit buttons. For each input it looks up the field by name on the bound form
 * and hands it to a small renderer class through TemplateMagic.defining, which calls that
 * renderer's apply. helper.form invokes this function to fill the form element, so the order of
 * pieces here is the order on the page. Each group also holds a result placeholder, beside its
 * input, that starts at 0.
 */
package views.html.roi;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class ParamsFormBlock extends AbstractFunction0 implements Serializable {


    /**
     * The names passed to form.apply match the name attributes the renderers emit, so posted
     * values bind back under the same keys; renaming only one side breaks that round trip for the
     * field.
     */
    public final Html renderBody() {
        // The currency select sits directly after the wage input in the same group. Both buttons
        // share the name "button", so the submitted value, save or reset, tells the handler which
        // one was pressed.
        return (Html) RoiPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
            RoiPage.instance.format().raw("\n      "),
            RoiPage.instance.format().raw("<div class=\"control-group\">\n        <label class=\"control-label\" for=\"devCount\">Number of developers:</label>\n        <div class=\"controls\">\n          <div class=\"pull-right result\">\n            <div class=\"big\">\n              <strong id=\"minutesSavedPerDayPerDevel\">0</strong> mins\n            </div>\n            <div>per developer per day</div>\n          </div>\n          "),
            RoiPage.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("devCount"), new DevCountInput(ParamsFormBlock.this)), ManifestFactory$.MODULE$.classType(Html.class)),
            RoiPage.instance.format().raw("\n        "),
            RoiPage.instance.format().raw("</div>\n      </div>\n  \n      <div class=\"control-group \">\n        <label class=\"control-label\" for=\"hourlyWage\">Developer hourly cost:</label>\n        <div class=\"controls\">\n          <div class=\"pull-right result\">\n            <div class=\"big\">\n              <strong id=\"weeksSavedPerYear\">0</strong> weeks\n            </div>\n            <div>of development time per year</div>\n          </div>\n          "),
            RoiPage.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("hourlyWage"), new HourlyWageInput(ParamsFormBlock.this)), ManifestFactory$.MODULE$.classType(Html.class)),
            RoiPage.instance.format().raw("\n          "),
            RoiPage.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("currency"), new CurrencySelect(ParamsFormBlock.this)), ManifestFactory$.MODULE$.classType(Html.class)),
            RoiPage.instance.format().raw("\n        "),
            RoiPage.instance.format().raw("</div>\n      </div>\n      <div class=\"control-group \">\n        <label class=\"control-label\" for=\"redeployTime\">Average turnaround time: \n          <a href=\"#\" class=\"help\" rel=\"popover\" data-content=\"Turnaround Time includes the redeployment of an application, a container restart, and restarting any needed desktop apps - basically the time you spend waiting for anything to reconfigure or restart.\" data-original-title=\"Average turnaround time\"><i class=\"icon-question-sign\" ></i></a>\n        </label>\n        <div class=\"controls\">\n          <div class=\"pull-right result\">\n            <div class=\"big\">\n              <strong id=\"moneySavedPerYear\">0</strong> <span id=\"currency\"></span>\n            </div>\n            <div>in reduced waste</div>\n          </div>\n          "),
            RoiPage.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("redeployTime"), new RedeployTimeInput(ParamsFormBlock.this)), ManifestFactory$.MODULE$.classType(Html.class)),
            RoiPage.instance.format().raw("\n          "),
            RoiPage.instance.format().raw("<span class=\"help-inline\">minutes</span>\n        </div>\n      </div>\n      <div class=\"control-group \">\n        <label class=\"control-label\" for=\"redeploysPerHour\">Average amount of app restarts/hour:</label>\n        <div class=\"controls\">\n          <div class=\"pull-right result green\">\n            <div>JRebel pays for itself in</div>\n            <div class=\"big\">\n              <strong id=\"payoffTimeInDays\">0</strong> day(s)\n            </div>\n          </div>\n          "),
            RoiPage.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("redeploysPerHour"), new RedeploysPerHourInput(ParamsFormBlock.this)), ManifestFactory$.MODULE$.classType(Html.class)),
            RoiPage.instance.format().raw("\n        "),
            RoiPage.instance.format().raw("</div>\n      </div>\n      "),
            RoiPage.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("id"), new IdHiddenInput(ParamsFormBlock.this)), ManifestFactory$.MODULE$.classType(Html.class)),
            RoiPage.instance.format().raw("\n      "),
            RoiPage.instance.format().raw("<button class=\"btn btn-primary\" name=\"button\" value=\"save\">Save settings</button>\n      <button class=\"btn\" name=\"button\" value=\"reset\">Reset</button>\n    ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * The bound form supplied by RoiPage; it is read only through form.apply, once per field name.
     */
    private final Form form;
    public ParamsFormBlock(Form form) {
        this.form = form;
    }
    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply() {
        // Called through the Function0 interface when helper.form evaluates its body argument, and
        // each call renders the whole body afresh.
        return renderBody();
    }

}
