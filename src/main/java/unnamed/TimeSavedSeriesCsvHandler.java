/*
 * Builds the Handler for the time-saved CSV route: each apply call wraps a new
 * TimeSavedSeriesCsvAction and passes it to the getTimeSavedSeriesCSV100 invoker on Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class TimeSavedSeriesCsvHandler 
  extends AbstractFunction0<Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.
    Routes$$controllers_Charts_getTimeSavedSeriesCSV100_invoker().
    call(new TimeSavedSeriesCsvAction(this));
  }

  public TimeSavedSeriesCsvHandler(Routes$$anonfun$routes$1 outer) {}

}
