/*
 * Holds a page title and script names and, when applied to a content Html, renders the full page
 * through MainLayout.instance.layout.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

@PropertiesEnhancer.RewrittenAccessor
public final class SidebarWrapperFunction extends scala.runtime.AbstractFunction1 implements scala.Serializable {
          public static final long serialVersionUID = 0L;
          private final String title;
          /**
           * Stored by reference, so changes the caller makes to the array before render appear in
           * the emitted script tags.
           */
          private final String[] menuItems;

          public final Html render(Html body) {
              // The array is wrapped as a Scala Seq, which selects the Seq overload of layout
              // directly.
              return MainLayout.instance.layout(title, scala.Predef$.MODULE$.wrapRefArray(menuItems), body);
          }

          @Override
          public final Object apply(Object v1) {
              return render((Html) v1);
          }

          /**
           * $outer is accepted but not stored; only title and menuItems are kept.
           */
          public SidebarWrapperFunction(SidebarWrapperFactory $outer, String title, String[] menuItems) {
              this.title = title;
              this.menuItems = menuItems;
          }
      }
