/*
 * Returns, as a no-argument Scala function, the text stored under the "licensee" key of one
 * event's description.
 */
package views.html.event;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class Licensee extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;

    private final Event event;

    /**
     * The key is looked up on every call, so the result follows the description's current
     * contents.
     */
    public final String getLicensee() {
        return event.getDescription().get("licensee").textValue();
    }

    @Override
    public final Object apply() {
        return getLicensee();
    }

    public Licensee(Event event) {
        super();
        this.event = event;
    }
}
