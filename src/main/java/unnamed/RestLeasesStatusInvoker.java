/*
 * Wraps RestLeases.status as a no-argument function returning its Result; it takes no constructor
 * arguments and holds no state.
 */
package unnamed;

import controllers.api.RestLeases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class RestLeasesStatusInvoker extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return RestLeases.status();
  }
}
