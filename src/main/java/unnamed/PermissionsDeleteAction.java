/*
 * Keeps a route's numeric id and passes it to controllers.Permissions.delete only when apply() is
 * invoked.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

public final class PermissionsDeleteAction extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.mvc.Result apply() {
    // Predef.long2Long boxes the stored primitive into a java.lang.Long for the controller call.
    return controllers.Permissions.delete(Predef$.MODULE$.long2Long(id));
  }
  private final long id;
  public PermissionsDeleteAction (unnamed.PermissionsDeleteHandler _outer, long id) {
    this.id = id;
  }

}
