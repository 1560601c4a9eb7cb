/*
 * Calls controllers.RebelUsers.blockUser with two separate Routes$.MODULE$.fakeValue() results,
 * the first unboxed to a primitive long, the second cast to String.
 */
package unnamed;

public final class RebelUsersBlockUserInvoker extends scala.runtime.AbstractFunction0<play.mvc.Result> implements scala.Serializable {
    public static final long serialVersionUID = 0L;
    @Override
    public final play.mvc.Result apply() {
        return controllers.RebelUsers.blockUser(scala.runtime.BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue()), (String)Routes$.MODULE$.fakeValue());
    }
}
