/*
 * Binds a user id and a username to controllers.RebelUsers.unBlockUser in a serializable
 * no-argument function, so apply runs that action with both stored values.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseRebelUsers$$anonfun$unBlockUser$1 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Both values are set once in the constructor and are final, so every apply call sends the
     * same pair.
     */
    private final long userId$1;
    private final String username$1;

    public final Result unBlockUser() {
        // The id goes through as a primitive long with no boxing, and the username is passed
        // unchanged, null included.
        return controllers.RebelUsers.unBlockUser(userId$1, this.username$1);
    }

    @java.lang.Override()
    public final java.lang.Object apply() {
        return unBlockUser();
    }

    public ReverseRebelUsers$$anonfun$unBlockUser$1(ReverseRebelUsers $outer, long userId$1, String username$1) {
        super();
        this.userId$1 = userId$1;
        this.username$1 = username$1;
    }
}
