/*
 * Keeps the view string taken from a route and passes it unchanged to controllers.RebelUsers.users
 * only when apply() is invoked.
 */
package unnamed;

import scala.Serializable;

public final class RebelUsersUsersAction extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.RebelUsers.users(view);
  }
  private final String view;
  public RebelUsersUsersAction (unnamed.RebelUsersUsersHandler _outer, String view) {
    this.view = view;
  }

}
