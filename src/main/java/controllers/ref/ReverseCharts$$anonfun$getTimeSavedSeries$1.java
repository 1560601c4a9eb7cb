/*
 * Defers Charts.getTimeSavedSeries until apply runs and passes its Result straight back.
 */
package controllers.ref;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseCharts$$anonfun$getTimeSavedSeries$1 extends AbstractFunction0 implements Serializable {
  public ReverseCharts$$anonfun$getTimeSavedSeries$1(ReverseCharts outer) {
  }

  public final Result runGetTimeSavedSeries() {
    return Charts.getTimeSavedSeries();
  }

  /**
   * Declared as Object to fit the generic function type; the value is always the Result of
   * runGetTimeSavedSeries.
   */
  @Override
  public final Object apply() {
    return runGetTimeSavedSeries();
  }

public static final long serialVersionUID = 0L;
}
