/*
 * Wraps Tickets.index as a zero-argument Scala function, so apply() calls callTicketsIndex() and
 * returns the action's Result.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseTickets$$anonfun$index$7 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
        
    public final Result callTicketsIndex() {
        return controllers.Tickets.index();
    }
    @Override
    public final Object apply() {
        return callTicketsIndex();
    }

    /**
     * The tickets argument is accepted but not stored.
     */
    public ReverseTickets$$anonfun$index$7(ReverseTickets tickets) {}
}
