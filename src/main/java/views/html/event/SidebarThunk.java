/*
 * Holds no state and, when applied, hands back the result of
 * FallbackTemplate.instance.defaultArg(), read at call time.
 */
package views.html.event;

import play.core.enhancers.PropertiesEnhancer;

import views.html.messages.FallbackTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class SidebarThunk extends scala.runtime.AbstractFunction0<Object> implements scala.Serializable {
          public static final long serialVersionUID = 0L;

          @Override
          public final Object apply() {
              return FallbackTemplate.instance.defaultArg();
          }
      }
