/*
 * Captures a user id and a view id, then forwards both to RebelUsers.blockUser when apply runs.
 */
package unnamed;

import controllers.RebelUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$8$$anonfun$apply$8 extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    private final long id;

    /**
     * Stored as given, so a null view id reaches blockUser unchanged.
     */
    private final String viewId;

    @Override
    public final Result apply() {
        // Unlike the Leases wrappers, the id is passed as a primitive long with no boxing step.
        return RebelUsers.blockUser(id, viewId);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$8$$anonfun$apply$8(Routes$$anonfun$routes$1$$anonfun$applyOrElse$8 outer, long id, String viewId) {
        this.id = id;
        this.viewId = viewId;
    }

}
