/*
 * Builds the handler for the updatePermission route. apply() passes a new
 * PermissionsUpdatePermissionAction to that route's invoker in Routes$.MODULE$ and returns the
 * handler the invoker produces.
 */
package unnamed;

import scala.Serializable;

public final class PermissionsUpdatePermissionHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Permissions_updatePermission51_invoker().call(
        new PermissionsUpdatePermissionAction(this)
    );
  }
  public PermissionsUpdatePermissionHandler (unnamed.RoutesPartialFunction _outer) { }

}
