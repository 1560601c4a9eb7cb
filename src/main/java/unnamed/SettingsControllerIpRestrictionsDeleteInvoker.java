/*
 * Serializable no-argument function calling controllers.SettingsController.ipRestrictionsDelete
 * with Routes$.MODULE$.fakeValue() cast to String, throwing ClassCastException for a non-String.
 */
package unnamed;

public final class SettingsControllerIpRestrictionsDeleteInvoker extends scala.runtime.AbstractFunction0<play.mvc.Result> implements scala.Serializable {
    public static final long serialVersionUID = 0L;
    @Override
    public final play.mvc.Result apply() {
        return controllers.SettingsController.ipRestrictionsDelete((String)Routes$.MODULE$.fakeValue());
    }
}
