/*
 * Draws the bare password input for the login form's password field. LoginFormContent hands it to
 * the input helper, which supplies the id, name, value and attributes. All formatting goes through
 * LoginPage.instance.
 */
package views.html;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.collection.Seq$;
import scala.collection.immutable.Map;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction4;

@PropertiesEnhancer.RewrittenAccessor
final public class PasswordInput extends AbstractFunction4 implements Serializable {
  final public Html renderInput (
    String id, String name, Option<String> value, Map<Symbol,Object> attributes
  ) {
    // The value attribute is always written empty, whatever the field holds, so a re-rendered
    // login form never refills the password box.
    return
    (Html)LoginPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ 
LoginPage.instance.format().raw("\n      "), 
LoginPage.instance.format().raw("<input type=\"password\" id=\""), 
LoginPage.instance._display_(id), 
LoginPage.instance.format().raw("\" name=\""), 
LoginPage.instance._display_(name), 
LoginPage.instance.format().raw("\" value=\"\" placeholder=\"Password\" class=\"input-block-level\">\n    ")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));
  }
   
  /**
   * The arguments are cast without checks, so a wrong type raises ClassCastException.
   */
  @Override
  final public Object apply(Object id, Object name, Object value, Object attributes) {
    return renderInput(
      (String) id, (String) name, (Option<String>) value, (Map<Symbol,Object>) attributes
    );
  }
    
  public static final long serialVersionUID = 0L;

  // the enclosing form content is passed in but not kept
  public PasswordInput(LoginFormContent content) {}
    
}
