/*
 * Wraps Development.identify() as a serializable no-argument Scala function; applyOrElse$124
 * creates one each time it runs and passes it to the identify invoker.
 */
package unnamed;

import controllers.Development;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Zero-argument function that calls Development.identify() when the route's invoker runs it.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$124$$anonfun$apply$124
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    return Development.identify();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$124$$anonfun$apply$124(Routes$$anonfun$routes$1$$anonfun$applyOrElse$124 $outer) {}

  /**
   * Explicit serialization version, so serializing does not rely on a computed default.
   */
  public final static long serialVersionUID = 0;

}
