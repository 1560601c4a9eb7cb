/*
 * Wraps one Event and, each time it is applied, reads the "company" entry of its description as
 * text.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class CompanyName extends AbstractFunction0 implements Serializable {
    public final String getCompanyName() {
        // If get returns null for a missing key, this chained textValue call throws.
        return event.getDescription().get("company").textValue();
    }

    @Override
    public final Object apply() {
        return getCompanyName();
    }

    public CompanyName(Event event) {
        this.event = event;
    }

    private final Event event;

    public static final long serialVersionUID = 0L;
}
