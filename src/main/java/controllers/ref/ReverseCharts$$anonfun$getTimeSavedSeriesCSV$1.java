/*
 * Defers Charts.getTimeSavedSeriesCSV until apply runs, returning its Result unchanged.
 */
package controllers.ref;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseCharts$$anonfun$getTimeSavedSeriesCSV$1 extends AbstractFunction0 implements Serializable {
  public ReverseCharts$$anonfun$getTimeSavedSeriesCSV$1(ReverseCharts outer) {
  }

  public final Result runGetTimeSavedSeriesCSV() {
    return Charts.getTimeSavedSeriesCSV();
  }

  @Override
  public final Object apply() {
    return runGetTimeSavedSeriesCSV();
  }

/**
 * Fixed serialization version id; changing it makes previously serialized instances unreadable.
 */
public static final long serialVersionUID = 0L;
}
