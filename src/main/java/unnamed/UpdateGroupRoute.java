/*
 * Turns a long id into the Play Handler for the LDAP group update route by wrapping it in an
 * UpdateGroupCall for the updateGroup21 invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class UpdateGroupRoute extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_LdapController_updateGroup21_invoker().call(new UpdateGroupCall(this, id));
    }
    /**
     * Untyped Function1 entry point. unboxToLong yields the primitive value, turns a null into 0,
     * and throws ClassCastException for a non-Long argument.
     */
    @Override
    public final Object apply(Object v1) {
        return apply(BoxesRunTime.unboxToLong(v1));
    }

    public UpdateGroupRoute(Routes$$anonfun$routes$1 $outer) {}
}
