/*
 * Defers RestStatus.seats until apply runs; RestStatusSeatsHandler creates one on each call and
 * passes it to the seats103 invoker.
 */
package unnamed;

import controllers.api.RestStatus;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class RestStatusSeatsAction extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return RestStatus.seats();
  }

  public RestStatusSeatsAction(RestStatusSeatsHandler outer) {}
}
