/*
 * Renders the SMTP password input for the form held by its enclosing SmtpFormFields. It chooses
 * between an editable and a disabled field based on whether the user field has a value.
 * SmtpFormFields passes itself to the constructor and hands over the "user" field through
 * TemplateMagic.defining, which calls apply. The password field is read from the outer form, while
 * the user field only drives the choice. Escaping and field layout come from the
 * MailSettingsTemplate singleton.
 */
package views.html.settings;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

import views.html.helper.inputPassword$;

@PropertiesEnhancer.RewrittenAccessor
public final class PasswordField extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;
  /**
   * Enclosing form body; the password field is read from its form$1, not from the argument of
   * renderPassword.
   */
  private final SmtpFormFields $outer;

  /**
   * Both branches render the same inputPassword with placeholder, autocomplete off and id
   * password, using the shared field constructor. Only null counts as no user: a value of "admin",
   * or even "", gives the disabled variant behind the Edit password checkbox. A disabled input is
   * left out of the submitted form data.
   */
  public final Html renderPassword(final Form.Field user) {
    // Without a stored user the password is editable; otherwise it starts disabled behind an "Edit password" box
    return (Html) MailSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { MailSettingsTemplate.instance.format()
        .raw("\n          "),
        MailSettingsTemplate.instance._display_(user.value() == null
        ? MailSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { MailSettingsTemplate.instance.format()
        .raw("\n            "),
        MailSettingsTemplate.instance._display_(inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.$outer.form$1.apply("password")),
        Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
        "Password"),
        Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("autocomplete")),
        "off"),
        Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("id")),
        "password") }), MailSettingsTemplate.instance.getFieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        MailSettingsTemplate.instance.format().raw("\n          ") })), ManifestFactory$.MODULE$.classType(Html.class))
        : MailSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { MailSettingsTemplate.instance.format()
        .raw("\n            "),
        MailSettingsTemplate.instance.format()
        .raw("<label class=\"checkbox\">\n              <input name=\"edit-password\" type=\"checkbox\" id=\"edit-password\">Edit password\n            </label>\n            "),
        MailSettingsTemplate.instance._display_(inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.$outer.form$1.apply("password")),
        Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
        "Password"),
        Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("autocomplete")),
        "off"),
        Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("id")),
        "password"),
        Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("disabled")),
        "disabled") }), MailSettingsTemplate.instance.getFieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        MailSettingsTemplate.instance.format().raw("\n          ") })), ManifestFactory$.MODULE$.classType(Html.class))),
        MailSettingsTemplate.instance.format().raw("\n        ") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(final Object user) {
    // Receives the "user" field from TemplateMagic.defining in SmtpFormFields; the cast is
    // unchecked.
    return this.renderPassword((Form.Field) user);
  }

  /**
   * Rejects a null outer object at construction, so a missing form body fails here instead of in
   * the middle of rendering.
   */
  public PasswordField(final SmtpFormFields $outer) {
    if ($outer == null) {
      throw new NullPointerException();
    }
    this.$outer = $outer;
  }
}
