/*
 * Renders the mail settings page: a radio pair chooses between the hosted "zt" mail service and a
 * custom SMTP server, an inline script shows only the chosen panel, and the SMTP panel wraps a
 * form whose body comes from SmtpFormFields. The class is a singleton whose constructor publishes
 * itself in instance during static initialization. The page's helper renderers (SmtpFormFields,
 * PasswordField) reach the template through that field for escaping and field layout. Calls run
 * from render to renderForm to renderMailSettings, which reads Setting.isUseZTMailService() to set
 * the initial state.
 */
package views.html.settings;

import com.talnolio.ls.SettingKeys;

import controllers.routes;

import models.Setting;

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
import scala.runtime.BoxedUnit;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;

import views.html.layout.MainLayout;
import views.html.messages.ControlGroupHelpField;

@PropertiesEnhancer.RewrittenAccessor
public final class MailSettingsTemplate extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  /**
   * Shared instance, assigned by the constructor when the static initializer runs; readResolve and
   * the helper renderers read it instead of creating new templates.
   */
  public static MailSettingsTemplate instance;

  static {
    // The new object is not kept here because the constructor stores itself in instance, so
    // loading the class is enough to make the singleton available.
    new MailSettingsTemplate();
  }

  /**
   * Each Setting.isUseZTMailService() test emits either a fragment or BoxedUnit.UNIT, which
   * renders as nothing. With the hosted service on, the zt radio is checked and the SMTP div gets
   * display:none. With it off, the smtp radio is checked and the zt div is hidden, so one panel
   * shows on load. The zt panel saves through a plain link to ztServiceSelected, while the SMTP
   * panel posts to smtpSave through the form helper, which runs SmtpFormFields as its body.
   */
  public Html renderMailSettings(final Form<Setting.SmtpSettings> form) {
    return (Html) this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n"),
        this.format().raw("\n"), this.format().raw("\n\n"),
        this._display_(MainLayout.instance.layout(SettingKeys.MAIL_SERVICE_MENU, Predef$.MODULE$.wrapRefArray(new String[] { "mail_service" }),
        (Html) this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n  "),
        this.format()
        .raw("<div class=\"row\">\n    <div class=\"boxed span10\">\n      <div class=\"boxed-header\">\n        <h3>Mail Server Settings</h3>\n      </div>\n        <p>Please choose how License Server will send out emails.</p>\n\t\t<span class=\"buttonset\" id=\"mailServiceToUse\">\n\t\t\t<label><input type=\"radio\" id=\"radio-mail-zt\" name=\"mailServiceToUse\" value=\"zt\" onclick=\"Toggle('div-mail-zt');\" "),
        this._display_(Setting.isUseZTMailService()
        ? this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("checked") })),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw(" "),
        this.format()
        .raw("> <strong> Use mail service at mailservice.example</strong></label>\n\t\t\t<label><input type=\"radio\" id=\"radio-mail-smtp\" name=\"mailServiceToUse\" value=\"smtp\" onclick=\"Toggle('div-mail-smtp');\" "),
        this._display_(Setting.isUseZTMailService() ? BoxedUnit.UNIT
        : this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("checked") })),
        ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),
        this.format().raw(" "),
        this.format()
        .raw("> <strong>Configure SMTP server</strong></label>\n\t\t</span>\n\t\t<script type=\"text/javascript\">\n\t\t\tfunction Toggle(theDiv) "),
        this.format().raw("{"), this.format().raw("\n\t\t\t\t"),
        this.format()
        .raw("document.getElementById(\"div-mail-zt\").style.display = \"none\";\n\t\t\t\tdocument.getElementById(\"div-mail-smtp\").style.display = \"none\";\n\t\t\t\tdocument.getElementById(theDiv).style.display = \"block\";\n\t\t\t"),
        this.format().raw("}"), this.format().raw("\n\t\t"), this.format().raw("</script>\n\t\t<div id=\"div-mail-zt\" "),
        this._display_(Setting.isUseZTMailService() ? BoxedUnit.UNIT
        : this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format()
        .raw("style=\"display:none\"") })), ManifestFactory$.MODULE$.classType(Html.class)),
        ManifestFactory$.MODULE$.classType(Html.class)),
        this.format()
        .raw(">\n      <p>Make sure the License Server is able to establish a connection to mailservice.example when using its provided email service.</p>\n      <p>\n      <div class=\"control-group\">\n          <div class=\"controls\">\n            <button id=\"testConnectionZt\" type=\"button\" class=\"btn\" data-url=\""),
        this._display_(routes.SettingsController.ztTestConnection(), ManifestFactory$.MODULE$.classType(Html.class)),
        this.format().raw("\">Test Connection</button>\n          </div>\n        </div>\n      <a href=\""),
        this._display_(routes.SettingsController.ztServiceSelected(), ManifestFactory$.MODULE$.classType(Html.class)),
        this.format().raw("\" class=\"btn btn-primary\">Save</a>\n      <a href=\""),
        this._display_(routes.SettingsController.smtpIndex(), ManifestFactory$.MODULE$.classType(Html.class)),
        this.format().raw("\" class=\"btn\">Cancel</a>\n      </p>\n      </div>\n      <div id=\"div-mail-smtp\" "),
        this._display_(Setting.isUseZTMailService()
        ? this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format()
        .raw("style=\"display:none\"") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw(" "),
        this.format().raw(">\n      <p>\n      "),
        this._display_(form$.MODULE$.apply(routes.SettingsController.smtpSave(),
        Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new SmtpFormFields(form))), this.format().raw("\n      "),
        this.format().raw("</p>\n      </div>\n    </div>\n  </div>\n") })),
        ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderForm(final Form<Setting.SmtpSettings> form) {
    return this.renderMailSettings(form);
  }

  /**
   * Gives callers a Function1 view of this template, typed from form to Html.
   */
  public Function1<Form<Setting.SmtpSettings>, Html> asFunction() {
    return new SmtpSettingsFunction();
  }

  public MailSettingsTemplate self() {
    return this;
  }

  /**
   * Deserialization hook that replaces any deserialized copy with the shared instance, so only one
   * template object stays in use.
   */
  private Object readResolve() {
    return MailSettingsTemplate.instance;
  }

  /**
   * Untyped Template1 entry point; the argument is cast unchecked to Form, so a non-Form argument
   * fails with ClassCastException.
   */
  @Override
  public Object render(final Object form) {
    return this.renderForm((Form) form);
  }

  /**
   * Builds a new FieldConstructor on each call from the ControlGroupHelpField template; the input
   * helpers in SmtpFormFields and PasswordField pass it so their fields share one wrapper layout.
   */
  public final FieldConstructor getFieldConstructor() {
    return FieldConstructor$.MODULE$.apply(ControlGroupHelpField.instance.curried());
  }

  /**
   * Private so only the static initializer creates the object; the HTML format makes _display_
   * escape strings as HTML, and instance is set here before any render call can run.
   */
  private MailSettingsTemplate() {
    super(HtmlFormat$.MODULE$);
    MailSettingsTemplate.instance = this;
  }
}
