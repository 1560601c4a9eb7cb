/*
 * Captures an activation key and client id and, on apply, passes both to
 * ClientActivation.activate, returning its Result.
 */
package controllers.ref;

import controllers.ClientActivation;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseClientActivation$$anonfun$activate$1 extends AbstractFunction0 implements Serializable {
  public ReverseClientActivation$$anonfun$activate$1(ReverseClientActivation outer, String activationKey, String clientId) {
    this.activationKey = activationKey;
    this.clientId = clientId;
  }

  /**
   * Argument order matters: both are Strings, so swapping them would still compile but pass the
   * key as the client id.
   */
  public final Result runActivate() {
    return ClientActivation.activate(activationKey, clientId);
  }

  @Override
  public final Object apply() {
    return runActivate();
  }

public static final long serialVersionUID = 0L;
  private final String activationKey;
  private final String clientId;
}
