/*
 * Builds the inner markup of the Add User form as a zero-argument Scala function, so the form
 * helper can call it when it lays out the form element. renderBody joins, in page order, the
 * global form errors, an email text input, two password inputs drawn by PasswordInputFunction and
 * VerifyPasswordInputFunction, a role select filled from every stored role, and Save and Cancel
 * controls. Every fragment is rendered through the AddUserTemplate singleton, and that singleton's
 * fieldConstructor wraps each field.
 */
package views.html.users;

import controllers.routes;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef;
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
public final class AddUserFormBody extends AbstractFunction0 implements Serializable {
    /**
     * Bound form whose "email", "password", "confirmPassword" and "role" fields supply the values
     * and error messages; it is kept from construction so that apply can render later.
     */
    private final Form form;

    public static final long serialVersionUID = 0L;

    /**
     * Each array element becomes one piece of output, in order. raw pieces are emitted as they
     * are, while _display_ of a value escapes it through the template's Html format. The email
     * field gets placeholder, autocomplete-off and required attributes as symbol-keyed pairs. The
     * password fields pass no extra attributes and instead hand the input helper a custom
     * renderer, which it calls with the field's id, name, value and attributes.
     */
    public final Html renderBody() {
        // Role choices come from Role.findAll, converted to a Scala buffer, mapped to names by
        // RoleNameFunction and converted back to a Java list, so each role is offered by its name.
        // The _default pair adds the "-- Select Role --" placeholder entry, and the Cancel link
        // targets the users index route.
        return (Html) AddUserTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{AddUserTemplate.instance.format()
                .raw("\n        \n        "), AddUserTemplate.instance._display_(FormGlobalErrorsTemplate.instance.formatForm(form)),
                AddUserTemplate.instance.format().raw("\n    \n        "),
                AddUserTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                "Email"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("autocomplete")),
                "off"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("required")),
                "true")}), AddUserTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                AddUserTemplate.instance.format().raw("\n        "),
                AddUserTemplate.instance._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("password")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new PasswordInputFunction(this), AddUserTemplate.instance.fieldConstructor(),
                PlayMagicForJava$.MODULE$.implicitJavaLang())), AddUserTemplate.instance.format().raw("\n        "),
                AddUserTemplate.instance._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("confirmPassword")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new VerifyPasswordInputFunction(this), AddUserTemplate.instance.fieldConstructor(),
                PlayMagicForJava$.MODULE$.implicitJavaLang())), AddUserTemplate.instance.format().raw("\n        "),
                AddUserTemplate.instance._display_(select$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("role")),
                options$.MODULE$.apply(JavaConversions$.MODULE$.bufferAsJavaList((scala.collection.mutable.Buffer) JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Role.findAll())
                .map(new RoleNameFunction(this), Buffer$.MODULE$.canBuildFrom()))),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_default")),
                "-- Select Role --"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("required")),
                "true")}), AddUserTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                AddUserTemplate.instance.format().raw("\n        \n        \n        "),
                AddUserTemplate.instance.format().raw("<button type=\"submit\" class=\"btn btn-primary\">Save</button>\n        <a href=\""),
                AddUserTemplate.instance._display_(routes.LicenseServerUsers.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                AddUserTemplate.instance.format().raw("\" class=\"btn\">Cancel</a>\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * This is the entry point when the form helper invokes the body as a Function0; each call
     * renders the markup afresh from the stored form.
     */
    @Override
    public final Object apply() {
        return renderBody();
    }

    /**
     * Only captures the form; nothing is rendered until apply or renderBody runs.
     */
    public AddUserFormBody(final Form form) {
        super();
        this.form = form;
    }
}
