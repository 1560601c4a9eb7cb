/*
 * Defers Charts.getSeatsInUseSeriesCSV until apply runs; nothing is captured, so one instance can
 * be applied repeatedly, each time calling the controller again.
 */
package controllers.ref;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseCharts$$anonfun$getSeatsInUseSeriesCSV$1 extends AbstractFunction0 implements Serializable {
  public ReverseCharts$$anonfun$getSeatsInUseSeriesCSV$1(ReverseCharts outer) {
  }

  public final Result runGetSeatsInUseSeriesCSV() {
    return Charts.getSeatsInUseSeriesCSV();
  }

  @Override
  public final Object apply() {
    return runGetSeatsInUseSeriesCSV();
  }

public static final long serialVersionUID = 0L;
}
