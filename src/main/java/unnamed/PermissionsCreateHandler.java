/*
 * Builds the handler for the permission create route. apply() passes a new PermissionsCreateAction
 * to that route's invoker in Routes$.MODULE$ and returns the handler the invoker yields.
 */
package unnamed;

import scala.Serializable;

public final class PermissionsCreateHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Permissions_create48_invoker().call(
        new PermissionsCreateAction(this)
    );
  }
  public PermissionsCreateHandler (unnamed.RoutesPartialFunction _outer) { }

}
