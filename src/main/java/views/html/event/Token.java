/*
 * Wraps an Event as a no-argument Scala function that returns the text under the "token" key of
 * its description as a plain String.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class Token extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    private final Event event;

    /**
     * Performs the lookup on every call and keeps no copy of the value.
     */
    public final String getToken() {
        return event.getDescription().get("token").textValue();
    }

    @Override
    public final Object apply() {
        return getToken();
    }

    public Token(Event event) {
        super();
        this.event = event;
    }
}
