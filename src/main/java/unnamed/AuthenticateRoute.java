/*
 * Produces the Play Handler for the authenticate route. Each apply builds a new AuthenticateCall
 * and passes it to the authenticate2 invoker from Routes$.MODULE$, then returns the Handler that
 * call yields.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class AuthenticateRoute extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_Application_authenticate2_invoker().call(new AuthenticateCall(this));
    }

    public AuthenticateRoute(Routes$$anonfun$routes$1 $outer) {}
}
