/*
 * Maps a username and code to a Handler for the client activation route, capturing both in a
 * ClientActivationAction that the activate9 invoker on Routes$ receives.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class ClientActivationHandler 
    extends AbstractFunction2<String, String, Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler
  apply(String username, String code) {
      // Argument order matters: username becomes firstArg and code becomes secondArg, the order in
      // which activate receives them.
      return Routes$.MODULE$.
      Routes$$controllers_ClientActivation_activate9_invoker().
      call(new ClientActivationAction(this, username, code));
  }

  public ClientActivationHandler(Routes$$anonfun$routes$1 outer) {}

}
