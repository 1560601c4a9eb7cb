/*
 * Defers Charts.execSeatsSampler until apply runs; the wrapper keeps no fields, so every apply
 * call behaves the same apart from what the controller does.
 */
package controllers.ref;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseCharts$$anonfun$execSeatsSampler$1 extends AbstractFunction0 implements Serializable {
  public ReverseCharts$$anonfun$execSeatsSampler$1(ReverseCharts outer) {
  }

  public final Result runExecSeatsSampler() {
    return Charts.execSeatsSampler();
  }

  @Override
  public final Object apply() {
    return runExecSeatsSampler();
  }

public static final long serialVersionUID = 0L;
}
