/*
 * Builds the handler for the ticket submit route. apply() passes a new TicketsSubmitAction to that
 * route's invoker in Routes$.MODULE$ and returns the resulting handler.
 */
package unnamed;

import scala.Serializable;

public final class TicketsSubmitHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Tickets_submit57_invoker().call(
        new TicketsSubmitAction(this)
    );
  }
  public TicketsSubmitHandler (unnamed.RoutesPartialFunction _outer) { }

}
