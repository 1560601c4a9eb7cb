/*
 * Builds the handler for the tickets index route. apply() passes a new TicketsIndexAction to that
 * route's invoker in Routes$.MODULE$ and returns the resulting handler.
 */
package unnamed;

import scala.Serializable;

public final class TicketsIndexHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Tickets_index56_invoker().call(
        new TicketsIndexAction(this)
    );
  }
  public TicketsIndexHandler (unnamed.RoutesPartialFunction _outer) { }

}
