/*
 * Scala Function1 wrapper returned by PrettyTimeTemplate.asFunction; each apply casts its argument
 * to Date and formats it through PrettyTimeTemplate.instance, which is assigned during that
 * class's static initialization.
 */
package views.html.messages;

import java.util.Date;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class PrettyTimeTemplateFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderDate(final Date date) {
        return PrettyTimeTemplate.instance.formatDate(date);
    }

    @Override
    public final Object apply(final Object o) {
        return renderDate((Date) o);
    }

    public PrettyTimeTemplateFunction() {
        super();
        
    }

}
