/*
 * Builds the Handler for the seats-in-use CSV route, creating a new SeatsInUseSeriesCsvAction on
 * each apply call and passing it to the matching invoker held by Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SeatsInUseSeriesCsvHandler 
    extends AbstractFunction0<Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.
    Routes$$controllers_Charts_getSeatsInUseSeriesCSV101_invoker().
    call(new SeatsInUseSeriesCsvAction(this));
  }

  public SeatsInUseSeriesCsvHandler(Routes$$anonfun$routes$1 outer) {}

}
