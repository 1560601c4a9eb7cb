/*
 * Wraps one Event and, on each apply, builds the routes.LicenseServerUsers.edit Call for the "id"
 * entry of its description.
 */
package views.html.event;

import controllers.routes;

import models.Event;

import play.api.mvc.Call;
import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class LicenseServerUsersLink extends AbstractFunction0 implements Serializable {
    public final Call getLicenseServerUsersLink() {
        // The id is read with longValue, so the route receives a primitive long taken from the
        // description rather than from any field of the Event itself.
        return routes.LicenseServerUsers.edit(event.getDescription().get("id").longValue());
    }

    @Override
    public final Object apply() {
        return getLicenseServerUsersLink();
    }

    public LicenseServerUsersLink(Event event) {
        this.event = event;
    }

    private final Event event;

    public static final long serialVersionUID = 0L;
}
