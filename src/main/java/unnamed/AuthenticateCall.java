/*
 * Wraps Application.authenticate() as a serializable no-argument Scala function that returns a
 * Play Result. AuthenticateRoute builds one and hands it to its invoker.
 */
package unnamed;

import controllers.Application;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class AuthenticateCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return Application.authenticate();
    }
    public AuthenticateCall(AuthenticateRoute $outer) {}
}
