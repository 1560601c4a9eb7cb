/*
 * Captures a period string at construction and, when apply runs, passes it to Charts.timeSaved;
 * the period is fixed for the wrapper's lifetime.
 */
package controllers.ref;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseCharts$$anonfun$timeSaved$1 extends AbstractFunction0 implements Serializable {
  public ReverseCharts$$anonfun$timeSaved$1(ReverseCharts outer, String period) {
    this.period = period;
  }

  public final Result runTimeSaved() {
    return Charts.timeSaved(period);
  }

  @Override
  public final Object apply() {
    return runTimeSaved();
  }

public static final long serialVersionUID = 0L;
  /**
   * Stored as given, including null; the wrapper does no checking of its own.
   */
  private final String period;
}
