/*
 * Wraps the call to controllers.Activation.index() in a serializable zero-argument function, so
 * the controller runs only when apply() is invoked.
 */
package unnamed;

import scala.Serializable;

public final class ActivationIndexAction extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Activation.index();
  }
  public ActivationIndexAction (unnamed.ActivationIndexHandler _outer) { }

}
