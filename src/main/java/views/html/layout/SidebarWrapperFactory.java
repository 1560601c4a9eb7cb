/*
 * Curried form of MainLayout.layout, returned by asFunction. Applying it to a title and a String[]
 * of script names gives a SidebarWrapperFunction that later takes the content Html.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Function1;

@PropertiesEnhancer.RewrittenAccessor
public final class SidebarWrapperFactory extends scala.runtime.AbstractFunction2 implements scala.Serializable {
          public static final long serialVersionUID = 0L;

          public final Function1<Html, Html> createSidebarWrapper(String title, String[] menuItems) {
              return new SidebarWrapperFunction(this, title, menuItems);
          }

          @Override
          public final Object apply(Object v1, Object v2) {
              // v1 is cast to String and v2 to String[]; other types throw ClassCastException.
              return createSidebarWrapper((String) v1, (String[]) v2);
          }
      }
