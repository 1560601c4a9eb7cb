/*
 * Serializable no-argument function passing Routes$.MODULE$.fakeValue(), cast to String, to
 * controllers.RebelUsers.users and returning its Play Result.
 */
package unnamed;

public final class RebelUsersUsersInvoker extends scala.runtime.AbstractFunction0<play.mvc.Result> implements scala.Serializable {
    public static final long serialVersionUID = 0L;
    @Override
    public final play.mvc.Result apply() {
        return controllers.RebelUsers.users((String)Routes$.MODULE$.fakeValue());
    }
}
