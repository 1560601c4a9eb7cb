/*
 * A stateless, serializable Scala Function0 whose apply returns
 * FallbackTemplate.instance.defaultArg(), fetched again on every call.
 */
package views.html.event;

import play.core.enhancers.PropertiesEnhancer;

import views.html.messages.FallbackTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class FooterThunk extends scala.runtime.AbstractFunction0<Object> implements scala.Serializable {
          public static final long serialVersionUID = 0L;

          @Override
          public final Object apply() {
              return FallbackTemplate.instance.defaultArg();
          }
      }
