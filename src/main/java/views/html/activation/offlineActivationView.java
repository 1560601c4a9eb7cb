/*
 * Renders the offline activation form inside LoginLayout. It posts the pasted code to the
 * activateOffline route and links back to the online activation page. The single instance is
 * created by the static block, and both the static render and the Template1 render lead to
 * renderBody.
 */
package views.html.activation;

import controllers.forms.OfflineForm;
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
import views.html.helper.textarea$;
import views.html.layout.LoginLayout;
import views.html.messages.ControlGroupHelpField;
import views.html.messages.FormGlobalErrorsTemplate;

/**
 * Offline activation page: the activation code is pasted into the text area.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class offlineActivationView extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

  /**
   * Set by the private constructor during class initialization; the static render relies on it.
   */
  public static offlineActivationView instance;

  static { new offlineActivationView(); }

  public FieldConstructor fieldConstructor() {
    // Builds a new FieldConstructor from the curried ControlGroupHelpField template on each call.
    return FieldConstructor$.MODULE$.apply(ControlGroupHelpField.instance.curried());
  }

  /**
   * Global errors are printed unescaped, so the links some error messages hold stay links.
   */
  public Html renderBody(final Form<OfflineForm> form) {
    // The text area is bound to the form's code field by name, so that name must match the
    // OfflineForm property. It gets a placeholder, ten visible rows and the input-block-level
    // class. The link below the Activate button leads to routes.Activation.index(), labelled
    // Online activation.
    return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
      format().raw("\n\n"),
      _display_(LoginLayout.instance.renderLayout("Offline Activation", (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("\n  "),
        format().raw("<form action=\""),
        _display_(routes.Activation.activateOffline(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" method=\"POST\" class=\"boxed\">\n    <div class=\"boxed-header\">\n      <h3>Offline Activation</h3>\n    </div>\n\n    "),
        _display_(FormGlobalErrorsTemplate.instance.formatForm(form)),
        format().raw("\n\n    <p>Paste the activation code below.</p>\n"),
        format().raw("\n    "),
        _display_(textarea$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("code")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")), "Activation code"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("rows")), "10"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "input-block-level")}), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
        format().raw("\n\n    <button type=\"submit\" class=\"btn btn-primary\">Activate</button>\n    <a href=\""),
        _display_(routes.Activation.index(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" class=\"pull-right\">Online activation</a>"),
        format().raw("\n  "),
        format().raw("</form>\n")
      })), ManifestFactory$.MODULE$.classType(Html.class))))
    })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * Called by the controllers.
   */
  public static Html render(final Form<OfflineForm> form) {
    return instance.renderBody(form);
  }

  public offlineActivationView self() {
    return this;
  }

  @Override
  public Object render(Object form) {
    // A non-Form argument throws ClassCastException here, and the OfflineForm type parameter is
    // not checked.
    return renderBody((Form<OfflineForm>) form);
  }

  private offlineActivationView() {
    // HtmlFormat makes format().raw and _display_ build Html values.
    super(HtmlFormat$.MODULE$);
    // Without this assignment the static render would find instance null.
    instance = this;
  }
}
