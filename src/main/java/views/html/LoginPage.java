/*
 * Renders the login page: a LoginLayout titled "Login" around a form that posts to
 * routes.Application.authenticate() with CSS class "boxed", whose body is a LoginFormContent built
 * from the given form. The single instance, created when the class loads, is also the formatting
 * source for LoginFormContent and for its input, checkbox and option helpers. Those helpers call
 * its _display_, format() and fieldConstructor().
 */
package views.html;

import controllers.forms.Login;
import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef;
import scala.Predef$;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.LoginLayout;
import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.messages.ControlGroupHelpField;

@PropertiesEnhancer.RewrittenAccessor
public final class LoginPage extends BaseScalaTemplate<play.twirl.api.Html,play.twirl.api.Format<play.twirl.api.Html>> implements Template1 {
  /**
   * Builds a new FieldConstructor on each call from the curried ControlGroupHelpField template.
   * LoginFormContent passes it to the select and input helpers, which wrap the drawn controls with
   * it.
   */
  final public FieldConstructor fieldConstructor(
      
  ) {
    return FieldConstructor$.MODULE$.apply(ControlGroupHelpField.instance.curried());
    
  }
  public Html renderBody (
      Form<Login> loginForm
  ) {
    return
    (Html)_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{

format().raw("\n\n"), 
format().raw("\n"), 
format().raw("\n\n"), 
_display_(LoginLayout.instance.renderLayout("Login", (Html)_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ 
format().raw("\n  "), 
_display_(form$.MODULE$.apply(routes.Application.authenticate(), Predef$.MODULE$.wrapRefArray((new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "boxed")})), new LoginFormContent(loginForm))), 
format().raw("\n")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class))))})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));
  }
    
  public Html renderPage (
    Form<Login> loginForm
  ) {
    return renderBody(
      loginForm
    );
  }
   
  public Function1<Form<Login>,Html> asFunction() {
    return new LoginFormFunction();
  }
    
  public LoginPage self() {
    return this;
  }
    
  private Object resolveInstance() {
    return instance;
  }
    
  /**
   * Untyped entry point: an argument that is not a Form raises ClassCastException.
   */
  @Override
  public Object render(Object v1) {
    return renderPage(
      (Form<Login>) v1
    );
  }
    
  public static LoginPage instance;
    
  static {
    // Sets instance before any helper reads LoginPage.instance, because reading that field is what
    // triggers this block.
    new LoginPage();
  }
    
  private LoginPage() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }
}
