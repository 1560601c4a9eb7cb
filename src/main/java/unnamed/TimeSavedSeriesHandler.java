/*
 * Builds the Handler for the time-saved series route by giving a new TimeSavedSeriesAction to the
 * getTimeSavedSeries99 invoker on Routes$, and returns whatever Handler that invoker's call
 * produces.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class TimeSavedSeriesHandler
    extends AbstractFunction0<Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Charts_getTimeSavedSeries99_invoker().call(new TimeSavedSeriesAction(this));
  }

  public TimeSavedSeriesHandler(Routes$$anonfun$routes$1 outer) {}

}
