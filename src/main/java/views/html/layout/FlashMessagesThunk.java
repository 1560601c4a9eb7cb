/*
 * Defers rendering of the flash-message strip. Each apply calls
 * FlashMessages.INSTANCE.renderMessages, so the flash is read when the function runs, which must
 * be inside a request context.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

@PropertiesEnhancer.RewrittenAccessor
public final class FlashMessagesThunk extends scala.runtime.AbstractFunction0 implements scala.Serializable {
          public static final long serialVersionUID = 0L;

          public final Html render() {
              return FlashMessages.INSTANCE.renderMessages();
          }

          @Override
          public final Object apply() {
              return render();
          }
      }
