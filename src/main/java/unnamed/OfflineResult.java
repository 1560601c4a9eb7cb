/*
 * Wraps the call to controllers.Activation.offline() in a serializable zero-argument function, so
 * the controller runs only when apply() is invoked.
 */
package unnamed;

import scala.Serializable;

public final class OfflineResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Activation.offline();
  }
  public OfflineResult (unnamed.OfflineHandler _outer) { }

}
