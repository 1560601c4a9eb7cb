/*
 * Builds the handler for the activateOnline route. apply() passes a new
 * ActivationActivateOnlineAction to that route's invoker from Routes$.MODULE$ and returns the
 * handler the invoker yields, with a fresh action on each call.
 */
package unnamed;

import scala.Serializable;

public final class ActivationActivateOnlineHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Activation_activateOnline60_invoker().call(
        new ActivationActivateOnlineAction(this)
    );
  }
  public ActivationActivateOnlineHandler (unnamed.RoutesPartialFunction _outer) { }

}
