/*
 * Captures a filter string at construction and hands it to Charts.usageHistory each time apply
 * runs.
 */
package controllers.ref;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseCharts$$anonfun$usageHistory$1 extends AbstractFunction0 implements Serializable {
  public ReverseCharts$$anonfun$usageHistory$1(ReverseCharts outer, String filter) {
    this.filter = filter;
  }

  public final Result runUsageHistory() {
    return Charts.usageHistory(filter);
  }

  @Override
  public final Object apply() {
    return runUsageHistory();
  }

public static final long serialVersionUID = 0L;
  /**
   * Final, so every apply call passes the same filter, unchecked.
   */
  private final String filter;
}
