/*
 * Serializable no-argument function with no fields; every apply call returns whatever
 * FallbackTemplate.instance.defaultArg() yields at that moment.
 */
package views.html.event;

import play.core.enhancers.PropertiesEnhancer;

import views.html.messages.FallbackTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class HeaderThunk extends scala.runtime.AbstractFunction0<Object> implements scala.Serializable {
          public static final long serialVersionUID = 0L;

          @Override
          public final Object apply() {
              return FallbackTemplate.instance.defaultArg();
          }
      }
