/*
 * Builds the body of the change-password form as a zero-argument Scala function that
 * SettingsTemplate passes to Play's form helper. renderPasswordForm writes the global errors of
 * the captured form and hidden email and role inputs taken from the user. It then adds a disabled
 * email text field and two password fields whose markup comes from SettingsPasswordInputFunction
 * and SettingsVerifyPasswordInputFunction, each wrapped by SettingsTemplate's field constructor.
 */
package views.html.users;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.Html;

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
public final class PasswordFormFunction extends AbstractFunction0 implements Serializable {

    /**
     * Supplies the global errors and the email, password and confirmPassword fields that the
     * helpers render.
     */
    private final Form form;
    /**
     * Supplies the hidden email and role values, which come from the stored user and not from the
     * submitted form data.
     */
    private final LicenseServerUser user;
    public PasswordFormFunction(Form form, LicenseServerUser user) {
        this.form = form;
        this.user = user;
    }



    /**
     * Renders the body of the change password form.
     *
     * @return  The template result.
     */
    public final Html renderPasswordForm() {
        // The visible email field is disabled, and browsers do not submit disabled inputs, so the
        // hidden email input placed before it is what carries the email back. The two password
        // renderers receive this instance, but their constructors discard it. They always print an
        // empty value, so a typed password is never echoed back after a failed submission.
        return SettingsTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                (SettingsTemplate.instance.format().raw("\n\n        ")),
                SettingsTemplate.instance._display_(FormGlobalErrorsTemplate.instance.formatForm(form)),
                (SettingsTemplate.instance.format().raw("\n\n        ")),
                (SettingsTemplate.instance.format().raw("<input type=\"hidden\" name=\"email\" value=\"")),
                SettingsTemplate.instance._display_(user.getEmail()),
                (SettingsTemplate.instance.format().raw("\" />\n        <input type=\"hidden\" name=\"role\" value=\"")),
                SettingsTemplate.instance._display_(user.getRole(), ManifestFactory$.MODULE$.classType(Html.class)),
                (SettingsTemplate.instance.format().raw("\" />\n\n        ")),
                SettingsTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")), Predef$.MODULE$.wrapRefArray(new Tuple2[] {
                        new Tuple2<>(Symbol$.MODULE$.apply("disabled"), "disabled")}), SettingsTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang()
                )),
                (SettingsTemplate.instance.format().raw("\n        ")),
                SettingsTemplate.instance._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("password")), Predef$.MODULE$.wrapRefArray(new Tuple2[] {}), new SettingsPasswordInputFunction(this), SettingsTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang()
                )),
                (SettingsTemplate.instance.format().raw("\n        ")),
                SettingsTemplate.instance._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("confirmPassword")), Predef$.MODULE$.wrapRefArray(new Tuple2[] {}), new SettingsVerifyPasswordInputFunction(this), SettingsTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang()
                )),
                (SettingsTemplate.instance.format().raw("\n\n        ")),
                (SettingsTemplate.instance.format().raw("<button type=\"submit\" class=\"btn btn-primary\">Save</button>\n      "))}
        )), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        // The form helper calls this to get the body, and each call renders again from the same
        // captured form and user.
        return renderPasswordForm();
    }

    public static final long serialVersionUID = 0;
}
