/*
 * Defers Charts.execSampleAggreagtor until apply runs, returning its Result through
 * runExecSampleAggregator.
 */
package controllers.ref;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseCharts$$anonfun$execSampleAggreagtor$1 extends AbstractFunction0 implements Serializable {
  public ReverseCharts$$anonfun$execSampleAggreagtor$1(ReverseCharts outer) {
  }

  public final Result runExecSampleAggregator() {
    return Charts.execSampleAggreagtor();
  }

  /**
   * Declared as Object to fit the generic function type; the value is always the Result of
   * runExecSampleAggregator.
   */
  @Override
  public final Object apply() {
    return runExecSampleAggregator();
  }

public static final long serialVersionUID = 0L;
}
