/*
 * Wraps the call to controllers.Permissions.save() in a serializable zero-argument function, so
 * the controller runs only when apply() is invoked.
 */
package unnamed;

import scala.Serializable;

public final class PermissionsSaveAction extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Permissions.save();
  }
  public PermissionsSaveAction (unnamed.PermissionsSaveHandler _outer) { }

}
