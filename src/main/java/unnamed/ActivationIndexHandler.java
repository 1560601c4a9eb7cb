/*
 * Builds the handler for the activation index route. apply() passes a new ActivationIndexAction to
 * that route's invoker in Routes$.MODULE$ and returns the resulting handler.
 */
package unnamed;

import scala.Serializable;

public final class ActivationIndexHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Activation_index59_invoker().call(
        new ActivationIndexAction(this)
    );
  }
  public ActivationIndexHandler (unnamed.RoutesPartialFunction _outer) { }

}
