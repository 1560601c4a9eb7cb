/*
 * Calls RestStatus.seats on apply, just as RestStatusSeatsAction does, but takes no outer handler
 * in its constructor and keeps no state.
 */
package unnamed;

import controllers.api.RestStatus;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class RestStatusSeatsInvoker extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return RestStatus.seats();
  }
}
