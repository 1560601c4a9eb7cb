/*
 * First stage of MainLayout.curried(). Applying it to a title returns a LayoutBodyFunction, so
 * render(title, body) can be done as two separate applications.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

@PropertiesEnhancer.RewrittenAccessor
public final class LayoutTitleFunction extends scala.runtime.AbstractFunction1 implements scala.Serializable {
          public static final long serialVersionUID = 0L;

          public final scala.Function1<Html, Html> curry(String title) {
              return new LayoutBodyFunction(this, title);
          }

          @Override
          public final Object apply(Object v1) {
              // The argument is cast to String; a non-String throws ClassCastException.
              return curry((String) v1);
          }
      }
