/*
 * Builds the handler for the ticket file route. apply(name) wraps the name in a new
 * TicketsServeFileAction and passes it to that route's invoker in Routes$.MODULE$, returning the
 * handler it yields.
 */
package unnamed;

import scala.Serializable;

public final class TicketsServeFileHandler extends scala.runtime.AbstractFunction1<String, play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply(String name) {
    return Routes$.MODULE$.Routes$$controllers_Tickets_serveFile58_invoker().call(
        new TicketsServeFileAction(this, name)
    );
  }
  public TicketsServeFileHandler (unnamed.RoutesPartialFunction _outer) { }

}
