/*
 * Typed one-argument handler: the view string, null included, is stored as it is in a UsersResult
 * given to the Routes$ invoker, with no unboxing step.
 */
package unnamed;

import scala.Serializable;

public final class UsersHandler extends scala.runtime.AbstractFunction1<String, play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final play.api.mvc.Handler apply(String view) {
        return Routes$.MODULE$.Routes$$controllers_RebelUsers_users6_invoker().call(
                new UsersResult(this, view));
    }

    public UsersHandler(RoutesPartialFunction outer) {}
}
