/*
 * Holds two strings captured at construction and, when applied, passes them in the same order to
 * ClientActivation.activate, returning its Result; ClientActivationHandler supplies them as
 * username, then code.
 */
package unnamed;

import controllers.ClientActivation;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ClientActivationAction extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;
  private final String firstArg$1;
  private final String secondArg$1;

  @Override
  public final Result apply() {
    return ClientActivation.activate(firstArg$1, secondArg$1);
  }

  public ClientActivationAction(ClientActivationHandler outer, String firstArg, String secondArg) {
    firstArg$1 = firstArg;
    secondArg$1 = secondArg;
  }
}
