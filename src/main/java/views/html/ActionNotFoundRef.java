/*
 * Wraps the ActionNotFound page as a one-argument function. apply casts its argument to a
 * RequestHeader and renders it through the shared ActionNotFound.instance, and reading that field
 * first loads the page class.
 */
package views.html;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class ActionNotFoundRef extends AbstractFunction1 implements Serializable {
  public final Html renderBody (
    Http.RequestHeader request
  ) {
    return ActionNotFound.instance.renderBody(
      request
    );
  }
   
  @Override
  public final Object apply(Object request) {
    return renderBody(
      (Http.RequestHeader) request
    );
  }
    
  public static final long serialVersionUID = 0L;
    
}
