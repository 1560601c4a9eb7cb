/*
 * Keeps the view string and passes it unchanged to controllers.RebelUsers.users whenever apply
 * runs.
 */
package unnamed;

import scala.Serializable;

public final class UsersResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    private final String view;
    @Override
    public final play.mvc.Result apply() {
        return controllers.RebelUsers.users(view);
    }

    public UsersResult(UsersHandler outer, String view) {
        this.view = view;
    }
}
