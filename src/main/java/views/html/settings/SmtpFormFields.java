/*
 * Builds the body of the SMTP settings form as a no-argument function that the form helper in
 * MailSettingsTemplate calls when it renders the form element. Output runs in a fixed order:
 * global form errors, host, user, the password block, an optional sender address, tls and ssl
 * blocks, port, a test-connection button, then Save, Reset and Cancel. Nested renderers
 * (PasswordField, TlsCheckbox, SslCheckbox, PortInput) receive this object so they can read the
 * same form through form$1. Each piece is escaped and laid out through the MailSettingsTemplate
 * singleton.
 */
package views.html.settings;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.input$;
import views.html.helper.inputText$;

import views.html.messages.FormGlobalErrorsTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class SmtpFormFields extends AbstractFunction0 implements Serializable {
  public static final long SERIAL_VERSION = 0L;
  /**
   * Form shared with the nested renderers, hence public; it is not null-checked, so a null form
   * fails at the first form$1.apply call in renderFields.
   */
  public final Form form$1;

  /**
   * Text fields go through inputText with the shared field constructor, while the password, tls
   * and ssl blocks go through TemplateMagic.defining, which passes the named field to the given
   * renderer's apply. Port uses the generic input helper, with PortInput supplying the markup. The
   * test button carries its route only as data-url, Reset is a link to smtpReset, and Cancel is an
   * HTML reset button that restores the loaded values without a request.
   */
  public final Html renderFields() {
    return (Html) MailSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { MailSettingsTemplate.instance.format()
        .raw("\n\n        "), MailSettingsTemplate.instance._display_(FormGlobalErrorsTemplate.instance.formatForm(this.form$1)), MailSettingsTemplate.instance.format().raw("\n\n        "),
        MailSettingsTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form$1.apply("host")),
        Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
        "Host") }), MailSettingsTemplate.instance.getFieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), MailSettingsTemplate.instance.format().raw("\n        "),
        MailSettingsTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form$1.apply("user")),
        Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
        "Username"),
        Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("autocomplete")),
        "off") }), MailSettingsTemplate.instance.getFieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), MailSettingsTemplate.instance.format().raw("\n\n        "),
        MailSettingsTemplate.instance._display_(TemplateMagic$.MODULE$.defining(this.form$1.apply("user"), new PasswordField(this)),
        ManifestFactory$.MODULE$.classType(Html.class)), MailSettingsTemplate.instance.format().raw("\n\n        "),
        MailSettingsTemplate.instance.format().raw("<p>Define sender email (optional):</p>\n        "),
        MailSettingsTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form$1.apply("from")),
        Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
        "name@domain.com") }), MailSettingsTemplate.instance.getFieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        MailSettingsTemplate.instance.format().raw("\n\n        "),
        MailSettingsTemplate.instance._display_(TemplateMagic$.MODULE$.defining(this.form$1.apply("tls"), new TlsCheckbox(this)),
        ManifestFactory$.MODULE$.classType(Html.class)), MailSettingsTemplate.instance.format().raw("\n        "),
        MailSettingsTemplate.instance._display_(TemplateMagic$.MODULE$.defining(this.form$1.apply("ssl"), new SslCheckbox(this)),
        ManifestFactory$.MODULE$.classType(Html.class)), MailSettingsTemplate.instance.format().raw("\n        "),
        MailSettingsTemplate.instance._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form$1.apply("port")),
        Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new PortInput(this), MailSettingsTemplate.instance.getFieldConstructor(),
        PlayMagicForJava$.MODULE$.implicitJavaLang())), MailSettingsTemplate.instance.format().raw("\n\n        "),
        MailSettingsTemplate.instance.format()
        .raw("<div class=\"control-group\">\n          <div class=\"controls\">\n            <button id=\"testConnection\" type=\"button\" class=\"btn\" data-url=\""),
        MailSettingsTemplate.instance._display_(routes.SettingsController.smtpTestConnection(), ManifestFactory$.MODULE$.classType(Html.class)),
        MailSettingsTemplate.instance.format()
        .raw("\">Test Connection</button>\n          </div>\n        </div>\n\n        <button type=\"submit\" class=\"btn btn-primary\">Save</button>\n        <a href=\""),
        MailSettingsTemplate.instance._display_(routes.SettingsController.smtpReset(), ManifestFactory$.MODULE$.classType(Html.class)),
        MailSettingsTemplate.instance.format()
        .raw("\" class=\"btn\">Reset</a>\n        <button type=\"reset\" class=\"btn\">Cancel</button>\n      ") })),
        ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply() {
    // Invoked by the form helper to produce the form's inner HTML.
    return this.renderFields();
  }

  /**
   * Called from renderMailSettings with the page's form.
   */
  public SmtpFormFields(final Form form$1) {
    this.form$1 = form$1;
  }
}
