/*
 * Wraps the call to controllers.Tickets.index() in a serializable zero-argument function, so the
 * controller runs only when apply() is invoked.
 */
package unnamed;

import scala.Serializable;

public final class TicketsIndexAction extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Tickets.index();
  }
  public TicketsIndexAction (unnamed.TicketsIndexHandler _outer) { }

}
