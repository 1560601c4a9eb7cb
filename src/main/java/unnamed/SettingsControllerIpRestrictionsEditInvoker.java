/*
 * Calls controllers.SettingsController.ipRestrictionsEdit with two separate
 * Routes$.MODULE$.fakeValue() results, each cast to String, and returns its Play Result.
 */
package unnamed;

public final class SettingsControllerIpRestrictionsEditInvoker extends scala.runtime.AbstractFunction0<play.mvc.Result> implements scala.Serializable {
    public static final long serialVersionUID = 0L;
    @Override
    public final play.mvc.Result apply() {
        return controllers.SettingsController.ipRestrictionsEdit((String)Routes$.MODULE$.fakeValue(), (String)Routes$.MODULE$.fakeValue());
    }
}
