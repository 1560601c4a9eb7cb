/*
 * Captures a primitive deployment id and, on apply, passes it to Development.redeploy as a boxed
 * Long.
 */
package controllers.ref;

import controllers.Development;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseDevelopment$$anonfun$redeploy$1 extends AbstractFunction0 implements Serializable {
  public ReverseDevelopment$$anonfun$redeploy$1(ReverseDevelopment outer, long deploymentId) {
    this.deploymentId = deploymentId;
  }

  public final Result runRedeploy() {
    // long2Long boxes the stored primitive into a java.lang.Long, so the value passed here is
    // never null.
    return Development.redeploy(Predef$.MODULE$.long2Long(deploymentId));
  }

  @Override
  public final Object apply() {
    return runRedeploy();
  }

public static final long serialVersionUID = 0L;
  private final long deploymentId;
}
