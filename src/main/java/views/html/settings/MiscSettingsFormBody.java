/*
 * Renders the body of the miscellaneous settings form. It holds global form errors, five field
 * renderers in a fixed order, a small toggle script and a Save button. MiscSettingsTemplate hands
 * an instance to the form helper, which calls apply. Each field is looked up by name on the stored
 * form and passed to its renderer through TemplateMagic.defining. Every renderer receives this
 * object, and all output is joined through MiscSettingsTemplate's shared instance.
 */
package views.html.settings;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.messages.FormGlobalErrorsTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class MiscSettingsFormBody extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Form whose errors and fields are read on each render. It is set once by the constructor.
     */
    public final Form form;

    public final Html render() {
        // Field names must match the form's properties, because form.apply looks each one up by
        // name. The script defines toggle, which disables the element with id averageRedeployTime
        // when the overrideAverageRedeployTime checkbox is unchecked, so it depends on that id
        // being rendered. The braces are emitted as separate raw parts, and the joined output is
        // the same plain script text.
        return (Html) MiscSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{MiscSettingsTemplate.instance.format()
                .raw("\n\n        "), MiscSettingsTemplate.instance._display_(FormGlobalErrorsTemplate.instance.formatForm(form)), MiscSettingsTemplate.instance.format().raw("\n        \n        "),
                MiscSettingsTemplate.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("forbidOfflineTokens"), new ForbidOfflineTokensField(this)),
                ManifestFactory$.MODULE$.classType(Html.class)), MiscSettingsTemplate.instance.format().raw("\n\n        "),
                MiscSettingsTemplate.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("allowUsageReporting"), new UsageStatsCheckbox(this)),
                ManifestFactory$.MODULE$.classType(Html.class)), MiscSettingsTemplate.instance.format().raw("\n\n        "),
                MiscSettingsTemplate.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("sendEmailWhenSeatsRunningOut"), new SeatsNoticeCheckbox(this)),
                ManifestFactory$.MODULE$.classType(Html.class)), MiscSettingsTemplate.instance.format().raw("\n\n        "),
                MiscSettingsTemplate.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("overrideAverageRedeployTime"), new RedeployTimeCheckbox(this)),
                ManifestFactory$.MODULE$.classType(Html.class)), MiscSettingsTemplate.instance.format().raw("\n\n        "),
                MiscSettingsTemplate.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("averageRedeployTime"), new RedeployTimeInput(this)),
                ManifestFactory$.MODULE$.classType(Html.class)), MiscSettingsTemplate.instance.format().raw("\n        "),
                MiscSettingsTemplate.instance.format().raw("<script type=\"text/javascript\">\n          function toggle() "),
                MiscSettingsTemplate.instance.format().raw("{"), MiscSettingsTemplate.instance.format().raw("\n            "),
                MiscSettingsTemplate.instance.format()
                .raw("document.getElementById(\"averageRedeployTime\").disabled = !$(\"[name = overrideAverageRedeployTime]\").is(':checked');\n          "),
                MiscSettingsTemplate.instance.format().raw("}"), MiscSettingsTemplate.instance.format().raw("\n        "),
                MiscSettingsTemplate.instance.format()
                .raw("</script>\n        <br />\n\n        <button type=\"submit\" class=\"btn btn-primary\">Save</button>\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        // AbstractFunction0 entry, so the form helper can render the body lazily.
        return render();
    }

    /**
     * The form may be given without a type argument. Nothing here checks it for null, but
     * rendering calls methods on it.
     */
    public MiscSettingsFormBody(Form form) {
        super();
        this.form = form;
    }
}
