/*
 * Wraps the call to controllers.Application.shutdown() in a serializable zero-argument function,
 * so the controller runs only when apply() is invoked.
 */
package unnamed;

import scala.Serializable;

public final class ApplicationShutdownAction extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Application.shutdown();
  }
  public ApplicationShutdownAction (unnamed.ApplicationShutdownHandler _outer) { }

}
