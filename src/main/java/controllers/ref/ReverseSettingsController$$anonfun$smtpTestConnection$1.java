/*
 * Packages SettingsController.smtpTestConnection as a Scala Function0, with apply() invoking it
 * through callSmtpTestConnection() on each call.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseSettingsController$$anonfun$smtpTestConnection$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
        
    public final Result callSmtpTestConnection() {
        return controllers.SettingsController.smtpTestConnection();
    }
    @Override
    public final Object apply() {
        return callSmtpTestConnection();
    }

    /**
     * The controller argument is discarded.
     */
    public ReverseSettingsController$$anonfun$smtpTestConnection$1(ReverseSettingsController controller) {}
}
