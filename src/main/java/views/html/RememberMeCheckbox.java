/*
 * Draws the remember-me checkbox for the login form. LoginFormContent binds the form field
 * "remember" with TemplateMagic.defining and passes in this object. apply therefore receives that
 * Form.Field and returns the input that sits inside the label.
 */
package views.html;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
final public class RememberMeCheckbox extends AbstractFunction1 implements Serializable {
  final public Html renderCheckbox (
    Form.Field field
  ) {
    // The id is fixed to "remember" to match the for attribute of the label, while the name
    // follows the field. checked is added when stringToBoolean(field.value()) holds: a value such
    // as "true" or "on" ticks the box, while a null or empty value leaves it clear.
    return
    (Html)LoginPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ 
LoginPage.instance.format().raw("\n            "), 
LoginPage.instance.format().raw("<input id=\"remember\" name=\""), 
LoginPage.instance._display_(field.name()), 
LoginPage.instance.format().raw("\" type=\"checkbox\" "), 
LoginPage.instance._display_(TemplateMagic$.MODULE$.stringToBoolean(field.value()) ?  LoginPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LoginPage.instance.format().raw("checked")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), 
LoginPage.instance.format().raw(" "), 
LoginPage.instance.format().raw("> Remember me\n          ")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));
  }
   
  @Override
  final public Object apply(Object field) {
    return renderCheckbox(
      (Form.Field) field
    );
  }
    
  public static final long serialVersionUID = 0L;

  // the enclosing form content is passed in but not kept
  public RememberMeCheckbox(LoginFormContent content) {}
    
}
