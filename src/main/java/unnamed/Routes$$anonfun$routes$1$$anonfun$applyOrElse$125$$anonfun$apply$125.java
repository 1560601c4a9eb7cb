/*
 * Wraps Development.statistics() as a serializable no-argument Scala function; applyOrElse$125
 * creates one each time it runs and passes it to the statistics invoker.
 */
package unnamed;

import controllers.Development;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Zero-argument function that calls Development.statistics() when the route's invoker runs it.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$125$$anonfun$apply$125
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    return Development.statistics();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$125$$anonfun$apply$125(Routes$$anonfun$routes$1$$anonfun$applyOrElse$125 $outer) {}

  /**
   * Explicit serialization version, so serializing does not rely on a computed default.
   */
  public final static long serialVersionUID = 0;

}
