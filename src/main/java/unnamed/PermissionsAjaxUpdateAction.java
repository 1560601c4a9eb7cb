/*
 * Keeps a route's numeric id and passes it to controllers.Permissions.ajaxUpdate only when apply()
 * is invoked.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

public final class PermissionsAjaxUpdateAction extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.mvc.Result apply() {
    // Predef.long2Long boxes the stored primitive id into a java.lang.Long before the controller
    // receives it.
    return controllers.Permissions.ajaxUpdate(Predef$.MODULE$.long2Long(id));
  }
  private final long id;
  public PermissionsAjaxUpdateAction (unnamed.PermissionsAjaxUpdateHandler _outer, long id) {
    this.id = id;
  }

}
