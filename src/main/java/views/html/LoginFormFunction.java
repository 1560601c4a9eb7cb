/*
 * Exposes LoginPage as a one-argument function: apply casts its argument to Form<Login> and
 * renders the full page through LoginPage.instance. The type argument is not checked by the cast,
 * so only an argument that is not a Form fails at once with ClassCastException.
 */
package views.html;

import controllers.forms.Login;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
final public class LoginFormFunction extends AbstractFunction1 implements Serializable {
  final public Html renderLoginPage (
    Form<Login> loginForm
  ) {
    return LoginPage.instance.renderBody(
      loginForm
    );
  }
   
  @Override
  final public Object apply(Object loginForm) {
    return renderLoginPage(
      (Form<Login>) loginForm
    );
  }
    
  public static final long serialVersionUID = 0L;
    
}
