package unnamed;

import controllers.Development;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Zero-argument function whose only job is to call Development.serverStatus() when the route's
 * invoker runs it.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$123$$anonfun$apply$123
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    return Development.serverStatus();
  }

  /**
   * The enclosing route function is accepted but not stored, because apply() needs nothing from
   * it.
   */
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$123$$anonfun$apply$123(Routes$$anonfun$routes$1$$anonfun$applyOrElse$123 $outer) {}

  public final static long serialVersionUID = 0;

}
