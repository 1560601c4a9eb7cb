/*
 * Deferred call to RebelUsers.unBlockUser: the constructor captures id and viewId in final fields,
 * and every apply() passes those same two values through and returns the resulting Result.
 */
package unnamed;

import controllers.RebelUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$9$$anonfun$apply$9 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return RebelUsers.unBlockUser(id, viewId);
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$9$$anonfun$apply$9(Routes$$anonfun$routes$1$$anonfun$applyOrElse$9 outer, long id, String viewId) { this.id = id; this.viewId = viewId; } private final long id; private final String viewId;
}
