/*
 * Builds the handler for the permissions ajaxUpdate route from an id. The typed apply(long) wraps
 * the id in a PermissionsAjaxUpdateAction and hands it to that route's invoker in Routes$.MODULE$.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

public final class PermissionsAjaxUpdateHandler extends scala.runtime.AbstractFunction1<Object, play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  public final play.api.mvc.Handler apply(long id) {
    return Routes$.MODULE$.Routes$$controllers_Permissions_ajaxUpdate50_invoker().call(
        new PermissionsAjaxUpdateAction(this, id)
    );
  }
  // Unboxes the route's id and delegates to apply(long)
  @Override
  public final play.api.mvc.Handler apply(Object boxedId) {
    // Scala's unboxToLong turns a null argument into 0 and throws ClassCastException when the
    // object is not a Long.
    return apply(BoxesRunTime.unboxToLong(boxedId));
  }
  public PermissionsAjaxUpdateHandler (unnamed.RoutesPartialFunction _outer) { }

}
