/*
 * Builds the handler for the permissions save route. apply() passes a new PermissionsSaveAction to
 * that route's invoker in Routes$.MODULE$ and returns the resulting handler.
 */
package unnamed;

import scala.Serializable;

public final class PermissionsSaveHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Permissions_save49_invoker().call(
        new PermissionsSaveAction(this)
    );
  }
  public PermissionsSaveHandler (unnamed.RoutesPartialFunction _outer) { }

}
