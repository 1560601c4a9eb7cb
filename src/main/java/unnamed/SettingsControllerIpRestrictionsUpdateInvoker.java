/*
 * Serializable no-argument Scala function whose apply returns the Play Result of
 * controllers.SettingsController.ipRestrictionsUpdate() without changing it.
 */
package unnamed;

public final class SettingsControllerIpRestrictionsUpdateInvoker extends scala.runtime.AbstractFunction0<play.mvc.Result> implements scala.Serializable {
    public static final long serialVersionUID = 0L;
    @Override
    public final play.mvc.Result apply() {
        return controllers.SettingsController.ipRestrictionsUpdate();
    }
}
