/*
 * Draws the inside of the login form: a header, the form's global errors, an optional LDAP domain
 * picker, the email and password inputs, a remember-me checkbox and the submit button. LoginPage
 * passes one instance, holding the bound form, to the form helper, which calls apply to get the
 * body. Small function objects (EmailInput, PasswordInput, RememberMeCheckbox and
 * LdapDomainOption) supply the custom pieces. All output is formatted through LoginPage.instance
 * and its fieldConstructor.
 */
package views.html;

import controllers.LdapController;

import models.LdapDomain;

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
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

import views.html.helper.input$;
import views.html.helper.options$;
import views.html.helper.select$;
import views.html.messages.FormGlobalErrorsTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class LoginFormContent extends AbstractFunction0 implements Serializable {
  public final Html renderBody () {
    // The LDAP select appears only when LdapController.showLdap() is true; otherwise
    // BoxedUnit.UNIT adds nothing. Its options come from every LdapDomain row, mapped through
    // LdapDomainOption and gathered with toMap, so two domains with the same id collapse into one
    // entry and the later one wins. The '_default attribute adds a leading "Default" choice.
    // Fields are looked up on form by the names "domain.id", "email", "password" and "remember",
    // and the checkbox id "remember" matches the for attribute of its label.
    return
    (Html)LoginPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ 
LoginPage.instance.format().raw("\n    "), 
LoginPage.instance.format().raw("<div class=\"boxed-header\">\n      <h3>Login</h3>\n    </div>\n\n    "), 
LoginPage.instance._display_(FormGlobalErrorsTemplate.instance.formatForm(form)), 
LoginPage.instance.format().raw("\n\n    "), 
LoginPage.instance._display_(LdapController.showLdap() ?  LoginPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ 
LoginPage.instance.format().raw("\n      "), 
LoginPage.instance._display_(select$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("domain.id")), options$.MODULE$.apply(((scala.collection.TraversableOnce) JavaConversions$.MODULE$.asScalaBuffer((java.util.List) LdapDomain.find.all()).map(new LdapDomainOption(this), Buffer$.MODULE$.canBuildFrom())).toMap(Predef$.MODULE$.conforms())), Predef$.MODULE$.wrapRefArray((new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_default")), "Default")})), LoginPage.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), 
LoginPage.instance.format().raw("\n    ")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), 
LoginPage.instance.format().raw("\n\n    "), 
LoginPage.instance._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")), Predef$.MODULE$.wrapRefArray((new Tuple2[]{})), new EmailInput(this), LoginPage.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), 
LoginPage.instance.format().raw("\n    "), 
LoginPage.instance._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("password")), Predef$.MODULE$.wrapRefArray((new Tuple2[]{})), new PasswordInput(this), LoginPage.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), 
LoginPage.instance.format().raw("\n\n    "), 
LoginPage.instance.format().raw("<div class=\"control-group\" style=\"margin-top: -10px\">\n      <div class=\"controls\">\n        <label for=\"remember\" id=\"remember-me\" class=\"checkbox\">\n          "), 
LoginPage.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("remember"), new RememberMeCheckbox(this)), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), 
LoginPage.instance.format().raw("\n        "), 
LoginPage.instance.format().raw("</label>\n      </div>\n    </div>\n  \n    <button type=\"submit\" class=\"btn btn-primary\">Login</button>\n  ")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));
  }
   
  /**
   * Zero-argument entry point that the form helper calls to get the body.
   */
  @Override
  public final Object apply() {
    return renderBody(
    );
  }
    
  /**
   * The bound login form whose values and errors fill every field. The constructor sets it once.
   */
  final private Form form;
  public LoginFormContent(Form form) {
    super();
    this.form = form;
  }
    
  public static final long serialVersionUID = 0L;
    
}
