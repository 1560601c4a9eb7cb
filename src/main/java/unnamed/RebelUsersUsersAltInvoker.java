/*
 * Serializable no-argument function calling controllers.RebelUsers.users with
 * Routes$.MODULE$.fakeValue() cast to String, which throws ClassCastException for a non-String.
 */
package unnamed;

public final class RebelUsersUsersAltInvoker extends scala.runtime.AbstractFunction0<play.mvc.Result> implements scala.Serializable {
    public static final long serialVersionUID = 0L;
    @Override
    public final play.mvc.Result apply() {
        return controllers.RebelUsers.users((String)Routes$.MODULE$.fakeValue());
    }
}
