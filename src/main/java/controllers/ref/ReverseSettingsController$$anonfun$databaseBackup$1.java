/*
 * Defers a call to SettingsController.databaseBackup: apply() forwards to callDatabaseBackup(),
 * which runs the static action and returns its Result.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseSettingsController$$anonfun$databaseBackup$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
        
    public final Result callDatabaseBackup() {
        return controllers.SettingsController.databaseBackup();
    }
    @Override
    public final Object apply() {
        return callDatabaseBackup();
    }

    /**
     * The controller argument is ignored and nothing is stored, so every instance behaves the
     * same.
     */
    public ReverseSettingsController$$anonfun$databaseBackup$1(ReverseSettingsController controller) {}
}
