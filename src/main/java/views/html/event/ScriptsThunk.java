/*
 * Gives FallbackTemplate.instance.defaultArg() as a Scala Function0, looking it up anew on each
 * apply and keeping no state.
 */
package views.html.event;

import play.core.enhancers.PropertiesEnhancer;

import views.html.messages.FallbackTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class ScriptsThunk extends scala.runtime.AbstractFunction0<Object> implements scala.Serializable {
          public static final long serialVersionUID = 0L;

          @Override
          public final Object apply() {
              return FallbackTemplate.instance.defaultArg();
          }
      }
