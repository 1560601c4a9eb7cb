/*
 * Second stage of MainLayout.curried(). It holds a title, and when applied to a body Html it
 * returns MainLayout.INSTANCE.render(title, body).
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

@PropertiesEnhancer.RewrittenAccessor
public final class LayoutBodyFunction extends scala.runtime.AbstractFunction1 implements scala.Serializable {
          public static final long serialVersionUID = 0L;
          private final String title;

          public final Html render(Html body) {
              return MainLayout.INSTANCE.render(title, body);
          }

          @Override
          public final Object apply(Object v1) {
              // The argument is cast to Html, so any other type throws ClassCastException.
              return render((Html) v1);
          }

          /**
           * Only the title is kept.
           */
          public LayoutBodyFunction(LayoutTitleFunction $outer, String title) {
              this.title = title;
          }
      }
