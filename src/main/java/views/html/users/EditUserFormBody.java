/*
 * Produces the inner markup of the Edit User form as a zero-argument Scala function, invoked by
 * the form helper. It writes the global errors, hidden id and email inputs taken from the stored
 * user, and a disabled email text field. It then adds two password inputs drawn by
 * EditPasswordInputFunction and EditVerifyPasswordInputFunction, a role select listing every role,
 * and Save and Cancel controls. All output goes through the EditUserTemplate singleton's format,
 * _display_ and fieldConstructor.
 */
package views.html.users;

import controllers.routes;

import models.LicenseServerUser;
import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.input$;
import views.html.helper.inputText$;
import views.html.helper.options$;
import views.html.helper.select$;
import views.html.messages.FormGlobalErrorsTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class EditUserFormBody extends AbstractFunction0 implements Serializable {
    /**
     * Bound form that supplies values and errors for the email, password, confirmPassword and role
     * fields.
     */
    private final Form form;
    /**
     * User being edited; its id and email are written into hidden inputs, so a null user fails as
     * soon as rendering starts.
     */
    private final LicenseServerUser user;

    public static final long serialVersionUID = 0L;

    /**
     * Browsers leave disabled fields out of submissions, so the visible email field is for display
     * only and the hidden email input carries the value back. The role select passes neither a
     * _default placeholder nor a required attribute, unlike the Add User form.
     */
    public final Html renderBody() {
        return (Html) EditUserTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                EditUserTemplate.instance.format().raw("\n  \n        "),
                EditUserTemplate.instance._display_(FormGlobalErrorsTemplate.instance.formatForm(form)),
                EditUserTemplate.instance.format().raw("\n\n        "),
                EditUserTemplate.instance.format().raw("<input type=\"hidden\" name=\"id\" value=\""),
                EditUserTemplate.instance._display_(user.id, ManifestFactory$.MODULE$.classType(Html.class)),
                EditUserTemplate.instance.format().raw("\" />\n        <input type=\"hidden\" name=\"email\" value=\""),
                EditUserTemplate.instance._display_(user.getEmail()),
                EditUserTemplate.instance.format().raw("\" />\n        \n        "),
                EditUserTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")),
                        Predef$.MODULE$.wrapRefArray(new Tuple2[]{new Tuple2<>(Symbol$.MODULE$.apply("disabled"), "disabled")}),
                        EditUserTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                EditUserTemplate.instance.format().raw("\n        \n        "),
                EditUserTemplate.instance._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("password")),
                        Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new EditPasswordInputFunction(this), EditUserTemplate.instance.fieldConstructor(),
                        PlayMagicForJava$.MODULE$.implicitJavaLang())),
                EditUserTemplate.instance.format().raw("\n        "),
                EditUserTemplate.instance._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("confirmPassword")),
                        Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new EditVerifyPasswordInputFunction(this), EditUserTemplate.instance.fieldConstructor(),
                        PlayMagicForJava$.MODULE$.implicitJavaLang())),
                EditUserTemplate.instance.format().raw("\n        "),
                EditUserTemplate.instance._display_(select$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("role")),
                        options$.MODULE$.apply(JavaConversions$.MODULE$.bufferAsJavaList((scala.collection.mutable.Buffer) JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Role.findAll())
                        .map(new EditRoleNameFunction(this), Buffer$.MODULE$.canBuildFrom()))), Predef$.MODULE$.wrapRefArray(new Tuple2[0]),
                        EditUserTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                EditUserTemplate.instance.format().raw("\n\n        "),
                EditUserTemplate.instance.format().raw("<button type=\"submit\" class=\"btn btn-primary\">Save</button>\n        <a href=\""),
                EditUserTemplate.instance._display_(routes.LicenseServerUsers.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                EditUserTemplate.instance.format().raw("\" class=\"btn\">Cancel</a>\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Called by the form helper as a Function0; each call renders again from the stored form and
     * user.
     */
    @Override
    public final Object apply() {
        return renderBody();
    }

    /**
     * Stores both arguments; rendering waits until apply.
     */
    public EditUserFormBody(final Form form, final LicenseServerUser user) {
        super();
        this.form = form;
        this.user = user;
    }
}
