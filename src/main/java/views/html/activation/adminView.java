/*
 * Renders the administrator sign-up form inside LoginLayout, posting to the saveAdmin activation
 * route. The single instance comes from the static block, and both the static render and the
 * Template1 render lead to renderBody. renderBody lays out the global errors, an explanatory line,
 * a hidden role field and three inputs, each drawn with fieldConstructor().
 */
package views.html.activation;

import controllers.forms.UserForm;
import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef;
import scala.Predef$;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.inputPassword$;
import views.html.helper.inputText$;
import views.html.layout.LoginLayout;
import views.html.messages.ControlGroupHelpField;
import views.html.messages.FormGlobalErrorsTemplate;

/**
 * Page for creating the first user after activation; the user gets the "Administrator" role.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class adminView extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

  /**
   * Assigned by the private constructor when the static block runs at class initialization; the
   * static render depends on it being set.
   */
  public static adminView instance;

  static { new adminView(); }

  public FieldConstructor fieldConstructor() {
    // Inputs are wrapped by the curried ControlGroupHelpField template. A new FieldConstructor is
    // built on each call, so each of the three inputs gets its own.
    return FieldConstructor$.MODULE$.apply(ControlGroupHelpField.instance.curried());
  }

  /**
   * Global errors are printed unescaped, so the links some error messages hold stay links.
   */
  public Html renderBody(final Form<UserForm> form) {
    // The role is fixed by a hidden input with the value Administrator, not chosen by the user.
    // Each input looks up its field by name with form.apply, so the names email, password and
    // confirmPassword must stay in step with the UserForm fields. Each input carries a placeholder
    // and the input-block-level class, and implicitJavaLang supplies the language for the helper's
    // messages.
    return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
      format().raw("\n\n"),
      _display_(LoginLayout.instance.renderLayout("Create Administrator", (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("\n  "),
        format().raw("<form action=\""),
        _display_(routes.Activation.saveAdmin(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" method=\"POST\" class=\"boxed\">\n    <div class=\"boxed-header\">\n      <h3>Create Administrator</h3>\n    </div>\n\n    "),
        _display_(FormGlobalErrorsTemplate.instance.formatForm(form)),
        format().raw("\n\n    <p>Create the administrator account.</p>\n    <input type=\"hidden\" name=\"role\" value=\"Administrator\" />\n"),
        format().raw("\n    "),
        _display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")), "E-mail"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "input-block-level")}), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        format().raw("\n    "),
        _display_(inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("password")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")), "Password"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "input-block-level")}), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        format().raw("\n    "),
        _display_(inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("confirmPassword")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")), "Confirm password"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "input-block-level")}), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        format().raw("\n\n    <button type=\"submit\" class=\"btn btn-primary\">Save</button>"),
        format().raw("\n  "),
        format().raw("</form>\n")
      })), ManifestFactory$.MODULE$.classType(Html.class))))
    })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * Called by the controllers.
   */
  public static Html render(final Form<UserForm> form) {
    return instance.renderBody(form);
  }

  public adminView self() {
    return this;
  }

  @Override
  public Object render(Object form) {
    // Template1 entry point: a non-Form argument throws ClassCastException here, and the UserForm
    // type parameter is not checked.
    return renderBody((Form<UserForm>) form);
  }

  private adminView() {
    // HtmlFormat makes format().raw and _display_ build Html values.
    super(HtmlFormat$.MODULE$);
    // Publishing the instance here is what gives the static render a target.
    instance = this;
  }
}
