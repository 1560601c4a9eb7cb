/*
 * Renders the miscellaneous settings page. renderPage places a form, posted to the
 * miscSettingsSave route, inside a boxed panel and wraps it in MainLayout under the misc settings
 * menu key and the "settings" section. MiscSettingsFormBody supplies the form's contents, and the
 * field renderers use this class's shared instance for formatting, so instance must exist before
 * they run. renderAverageRedeployNote returns fixed help text with no inputs.
 */
package views.html.settings;

import com.talnolio.ls.SettingKeys;

import controllers.forms.MiscSettingsForm;
import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.form$;
import views.html.layout.MainLayout;

@PropertiesEnhancer.RewrittenAccessor
public final class MiscSettingsTemplate extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
    /**
     * Set during class initialisation by the private constructor. MiscSettingsFormBody and the
     * field renderers read it.
     */
    public static MiscSettingsTemplate instance;

    static {
        // The constructor stores itself in instance.
        new MiscSettingsTemplate();
    }

    public Html renderPage(Form<MiscSettingsForm> form) {
        // The form helper receives the save route, an empty array of extra attributes and a new
        // body object built around this form. The body is rendered inside the form markup.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
                format().raw("\n"), format().raw("\n\n"),
                _display_(MainLayout.instance.layout(SettingKeys.MISC_SETTINGS_MENU, Predef$.MODULE$.wrapRefArray(new String[]{"settings"}),
                (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
                format()
                .raw("<div class=\"row\">\n    <div class=\"boxed span6\">\n      <div class=\"boxed-header\">\n        <h3>Miscellaneous Settings</h3>\n      </div>\n      \n      "),
                _display_(form$.MODULE$.apply(routes.SettingsController.miscSettingsSave(),
                Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new MiscSettingsFormBody(form))), format().raw("\n      \n    "),
                format().raw("</div>\n  </div>\n")})), ManifestFactory$.MODULE$.classType(Html.class)))),
                format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Typed entry that render(Object) routes to.
     */
    public Html renderForm(Form<MiscSettingsForm> form) {
        return renderPage(form);
    }

    /**
     * Returns a new function object on each call.
     */
    public Function1<Form<MiscSettingsForm>, Html> asFunction() {
        return new MiscSettingsRenderer();
    }

    public MiscSettingsTemplate self() {
        return this;
    }

    /**
     * Swaps a deserialised copy for the singleton.
     */
    private Object readResolve() {
        return instance;
    }

    @Override
    public Object render(Object form) {
        return renderForm((Form) form);
    }

    /**
     * Returns the same fixed help text on every call. It is wrapped as raw HTML, so it is not
     * escaped.
     */
    public final Html renderAverageRedeployNote() {
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
                .raw("Enter the average time it takes to rebuild and redeploy the application manually. This value is used to calculcate the total time saved. Developers can override this value in the JRebel IDE plugin settings. When left unspecified, this value defaults to 146 seconds.")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    private MiscSettingsTemplate() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
