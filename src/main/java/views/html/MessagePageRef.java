/*
 * Presents MessagePage as a two-argument function: apply casts title and messages to String and
 * renders them through the shared MessagePage.instance. That field is set when the MessagePage
 * class loads.
 */
package views.html;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor
public final class MessagePageRef extends AbstractFunction2 implements Serializable {
  public final Html renderBody (
    String title, String messages
  ) {
    return MessagePage.instance.renderBody(
      title, messages
    );
  }
   
  @Override
  public final Object apply(Object title, Object messages) {
    return renderBody(
      (String) title, (String) messages
    );
  }
    
  public static final long serialVersionUID = 0L;
    
}
