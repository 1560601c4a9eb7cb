/*
 * Serializable no-argument Scala function whose apply returns the Play Result of
 * controllers.SettingsController.doDatabaseBackup() without changing it.
 */
package unnamed;

public final class SettingsControllerDoDatabaseBackupInvoker extends scala.runtime.AbstractFunction0<play.mvc.Result> implements scala.Serializable {
    public static final long serialVersionUID = 0L;
    @Override
    public final play.mvc.Result apply() {
        return controllers.SettingsController.doDatabaseBackup();
    }
}
