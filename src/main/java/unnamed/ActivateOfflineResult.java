/*
 * Wraps the no-argument call controllers.Activation.activateOffline() as a function, so the action
 * runs only when apply is called, not when the object is built.
 */
package unnamed;

import scala.Serializable;

public final class ActivateOfflineResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.mvc.Result apply() {
        return controllers.Activation.activateOffline();
    }

    public ActivateOfflineResult(ActivateOfflineHandler outer) {}
}
