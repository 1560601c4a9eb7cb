/*
 * Binds a group name to controllers.RebelUsers.users in a serializable no-argument function, so
 * apply runs that action for the stored name.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseRebelUsers$$anonfun$users$1 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Set once in the constructor and final; the string is passed as given, null or empty
     * included.
     */
    private final String groupName$1;

    public final Result users() {
        return controllers.RebelUsers.users(this.groupName$1);
    }

    @java.lang.Override()
    public final java.lang.Object apply() {
        return users();
    }

    public ReverseRebelUsers$$anonfun$users$1(ReverseRebelUsers $outer, String groupName$1) {
        super();
        this.groupName$1 = groupName$1;
    }
}
