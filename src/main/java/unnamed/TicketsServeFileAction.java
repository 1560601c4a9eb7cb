/*
 * Keeps the file name taken from a route and passes it unchanged to controllers.Tickets.serveFile
 * only when apply() is invoked.
 */
package unnamed;

import scala.Serializable;

public final class TicketsServeFileAction extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Tickets.serveFile(name);
  }
  private final String name;
  public TicketsServeFileAction (unnamed.TicketsServeFileHandler _outer, String name) {
    this.name = name;
  }

}
