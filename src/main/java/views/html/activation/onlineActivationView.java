/*
 * Renders the online activation form inside the login layout. The form POSTs to the online
 * activation route and holds the form's global errors, four text inputs, a terms checkbox, a
 * submit button and a link to offline activation. The static render forwards to renderBody on the
 * single instance that the static block creates, and the untyped render(Object) does the same
 * after a cast. The four inputs and the checkbox all take their wrapping markup from
 * fieldConstructor, so changing it changes all five fields at once.
 */
package views.html.activation;

import controllers.forms.OnlineForm;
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
import views.html.helper.checkbox$;
import views.html.helper.inputText$;
import views.html.layout.LoginLayout;
import views.html.messages.ControlGroupHelpField;
import views.html.messages.FormGlobalErrorsTemplate;

/**
 * Online activation page: the registration details are sent to the activation service.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class onlineActivationView extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

  /**
   * Assigned by the private constructor when the static block runs at class load, which is what
   * lets the static render reach renderBody without a caller creating an object.
   */
  public static onlineActivationView instance;

  static { new onlineActivationView(); }

  /**
   * Wraps the curried ControlGroupHelpField template as a field constructor, so each helper call
   * below puts its input inside the markup that template produces. It is called once per field in
   * renderBody.
   */
  public FieldConstructor fieldConstructor() {
    return FieldConstructor$.MODULE$.apply(ControlGroupHelpField.instance.curried());
  }

  /**
   * Global errors are printed unescaped, so the links some error messages hold stay links.
   */
  public Html renderBody(final Form<OnlineForm> form) {
    // Each inputText call gets a placeholder and the input-block-level class as symbol-keyed
    // attributes. The checkbox gets _text instead, which the Play helper shows as the label beside
    // the box rather than as an HTML attribute. The form action and the offline link both come
    // from the reverse router, so a changed route changes them here too.
    return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
      format().raw("\n\n"),
      _display_(LoginLayout.instance.renderLayout("Activation", (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("\n  "),
        format().raw("<form action=\""),
        _display_(routes.Activation.activateOnline(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" method=\"POST\" class=\"boxed\">\n    <div class=\"boxed-header\">\n      <h3>Activate License Server</h3>\n    </div>\n\n    "),
        _display_(FormGlobalErrorsTemplate.instance.formatForm(form)),
        format().raw("\n\n    <p>Fill in your details to activate the License Server online.</p>\n"),
        format().raw("\n    "),
        _display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("firstName")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")), "First name"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "input-block-level")}), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        format().raw("\n    "),
        _display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("lastName")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")), "Last name"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "input-block-level")}), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        format().raw("\n    "),
        _display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("company")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")), "Company"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "input-block-level")}), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        format().raw("\n    "),
        _display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")), "E-mail"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "input-block-level")}), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        format().raw("\n    "),
        _display_(checkbox$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("terms")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_text")), "I accept the license agreement")}), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        format().raw("\n\n    <button type=\"submit\" class=\"btn btn-primary\">Activate</button>\n    <a href=\""),
        _display_(routes.Activation.offline(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" class=\"pull-right\">Offline activation</a>"),
        format().raw("\n  "),
        format().raw("</form>\n")
      })), ManifestFactory$.MODULE$.classType(Html.class))))
    })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * Called by the controllers.
   */
  public static Html render(final Form<OnlineForm> form) {
    // Class initialization finishes before any static method runs, and the static block sets
    // instance during it, so instance is non-null here.
    return instance.renderBody(form);
  }

  public onlineActivationView self() {
    return this;
  }

  /**
   * Generic template entry point. An argument that is not a Form throws ClassCastException. The
   * element type is erased, so a Form bound to another class passes the cast.
   */
  @Override
  public Object render(Object form) {
    return renderBody((Form<OnlineForm>) form);
  }

  /**
   * Passes the HTML format to the base template, so _display_ escapes plain values while raw()
   * text is written unchanged. Storing this in instance is what makes the static render work.
   */
  private onlineActivationView() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }
}
