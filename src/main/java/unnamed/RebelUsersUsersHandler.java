/*
 * Builds the handler for the RebelUsers users route. apply(view) wraps the string in a
 * RebelUsersUsersAction and passes it to that route's invoker in Routes$.MODULE$.
 */
package unnamed;

import scala.Serializable;

public final class RebelUsersUsersHandler extends scala.runtime.AbstractFunction1<String, play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply(String view) {
    return Routes$.MODULE$.Routes$$controllers_RebelUsers_users5_invoker().call(
        new RebelUsersUsersAction(this, view)
    );
  }
  public RebelUsersUsersHandler (unnamed.RoutesPartialFunction _outer) { }

}
