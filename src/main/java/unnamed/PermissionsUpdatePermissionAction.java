/*
 * Wraps the call to controllers.Permissions.updatePermission() in a serializable zero-argument
 * function, so the controller runs only when apply() is invoked.
 */
package unnamed;

import scala.Serializable;

public final class PermissionsUpdatePermissionAction extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Permissions.updatePermission();
  }
  public PermissionsUpdatePermissionAction (unnamed.PermissionsUpdatePermissionHandler _outer) { }

}
