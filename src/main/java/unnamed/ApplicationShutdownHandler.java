/*
 * Builds the handler for the shutdown route. apply() passes a new ApplicationShutdownAction to
 * that route's invoker in Routes$.MODULE$ and returns the handler it produces.
 */
package unnamed;

import scala.Serializable;

public final class ApplicationShutdownHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Application_shutdown4_invoker().call(
        new ApplicationShutdownAction(this)
    );
  }
  public ApplicationShutdownHandler (unnamed.RoutesPartialFunction _outer) { }

}
