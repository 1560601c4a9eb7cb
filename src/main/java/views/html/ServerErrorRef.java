/*
 * Offers ServerErrorPage as a two-argument function: apply casts its arguments to a RequestHeader
 * and a Throwable and renders them through ServerErrorPage.instance. A null throwable fails there
 * when its message is read.
 */
package views.html;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor
public final class ServerErrorRef extends AbstractFunction2 implements Serializable {
  public final Html renderBody (
    Http.RequestHeader request, Throwable throwable
  ) {
    return ServerErrorPage.instance.renderBody(
      request, throwable
    );
  }
   
  @Override
  public final Object apply(Object request, Object throwable) {
    return renderBody(
      (Http.RequestHeader) request, (Throwable) throwable
    );
  }
    
  public static final long serialVersionUID = 0L;
    
}
