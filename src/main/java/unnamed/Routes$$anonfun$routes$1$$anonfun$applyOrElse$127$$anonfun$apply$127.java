/*
 * Wraps Development.version() as a serializable no-argument Scala function; applyOrElse$127
 * creates one each time it runs and passes it to the version invoker.
 */
package unnamed;

import controllers.Development;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Zero-argument function that calls Development.version() when the route's invoker runs it.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$127$$anonfun$apply$127
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    return Development.version();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$127$$anonfun$apply$127(Routes$$anonfun$routes$1$$anonfun$applyOrElse$127 $outer) {}

  /**
   * Explicit serialization version, so serializing does not rely on a computed default.
   */
  public final static long serialVersionUID = 0;

}
