/*
 * Wraps SettingsController.smtpReset so that it runs only when apply() is called, returning the
 * Result from callSmtpReset().
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseSettingsController$$anonfun$smtpReset$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
        
    public final Result callSmtpReset() {
        return controllers.SettingsController.smtpReset();
    }
    @Override
    public final Object apply() {
        return callSmtpReset();
    }

    /**
     * The controller argument is unused, so instances hold no state.
     */
    public ReverseSettingsController$$anonfun$smtpReset$1(ReverseSettingsController controller) {}
}
