/*
 * Defers Charts.getTimeSavedSeries until apply runs; TimeSavedSeriesHandler builds one on each
 * call for the getTimeSavedSeries99 invoker.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class TimeSavedSeriesAction extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return Charts.getTimeSavedSeries();
  }

  public TimeSavedSeriesAction(TimeSavedSeriesHandler outer) {}
}
