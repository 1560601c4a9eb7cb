/*
 * Builds the handler for the permission delete route from an id. The typed apply(long) wraps the
 * id in a PermissionsDeleteAction and passes it to that route's invoker in Routes$.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

public final class PermissionsDeleteHandler extends scala.runtime.AbstractFunction1<Object, play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  public final play.api.mvc.Handler apply(long id) {
    return Routes$.MODULE$.Routes$$controllers_Permissions_delete52_invoker().call(
        new PermissionsDeleteAction(this, id)
    );
  }
  // Unboxes the route's id and delegates to apply(long)
  @Override
  public final play.api.mvc.Handler apply(Object boxedId) {
    // Scala's unboxToLong gives 0 for a null argument and throws ClassCastException for any object
    // that is not a Long.
    return apply(BoxesRunTime.unboxToLong(boxedId));
  }
  public PermissionsDeleteHandler (unnamed.RoutesPartialFunction _outer) { }

}
