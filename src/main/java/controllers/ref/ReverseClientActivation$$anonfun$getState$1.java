/*
 * Captures a client id and, when apply runs, asks ClientActivation.getState for that client,
 * returning the Result unchanged.
 */
package controllers.ref;

import controllers.ClientActivation;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseClientActivation$$anonfun$getState$1 extends AbstractFunction0 implements Serializable {
  public ReverseClientActivation$$anonfun$getState$1(ReverseClientActivation outer, String clientId) {
    this.clientId = clientId;
  }

  public final Result runGetState() {
    return ClientActivation.getState(clientId);
  }

  @Override
  public final Object apply() {
    return runGetState();
  }

public static final long serialVersionUID = 0L;
  /**
   * Set once in the constructor and never changed, so repeated apply calls query the same client.
   */
  private final String clientId;
}
