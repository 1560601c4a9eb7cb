/*
 * Defers Charts.getSeatsInUseSeries until apply runs and returns its Result unchanged.
 */
package controllers.ref;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseCharts$$anonfun$getSeatsInUseSeries$1 extends AbstractFunction0 implements Serializable {
  public ReverseCharts$$anonfun$getSeatsInUseSeries$1(ReverseCharts outer) {
  }

  public final Result runGetSeatsInUseSeries() {
    return Charts.getSeatsInUseSeries();
  }

  @Override
  public final Object apply() {
    return runGetSeatsInUseSeries();
  }

/**
 * Fixed serialization version id; altering it breaks deserializing instances written before the
 * change.
 */
public static final long serialVersionUID = 0L;
}
