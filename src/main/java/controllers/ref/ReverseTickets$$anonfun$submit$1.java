/*
 * Defers Tickets.submit behind apply(), which forwards to callTicketsSubmit() and returns the
 * action's Result as an Object.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseTickets$$anonfun$submit$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
        
    public final Result callTicketsSubmit() {
        return controllers.Tickets.submit();
    }
    @Override
    public final Object apply() {
        return callTicketsSubmit();
    }

    /**
     * Keeps no reference to the tickets argument, so the instance is stateless.
     */
    public ReverseTickets$$anonfun$submit$1(ReverseTickets tickets) {}
}
