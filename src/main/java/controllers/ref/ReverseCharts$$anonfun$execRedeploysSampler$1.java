/*
 * Defers Charts.execRedeploysSampler until apply runs; each apply call invokes the controller
 * afresh.
 */
package controllers.ref;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseCharts$$anonfun$execRedeploysSampler$1 extends AbstractFunction0 implements Serializable {
  public ReverseCharts$$anonfun$execRedeploysSampler$1(ReverseCharts outer) {
  }

  public final Result runExecRedeploysSampler() {
    return Charts.execRedeploysSampler();
  }

  @Override
  public final Object apply() {
    return runExecRedeploysSampler();
  }

/**
 * Fixed serialization version; changing it makes previously serialized instances fail to
 * deserialize.
 */
public static final long serialVersionUID = 0L;
}
