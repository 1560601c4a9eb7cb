/*
 * Holds a primitive id for a later Development.redeploy call; applyOrElse$126 makes one per id and
 * hands it to the redeploy invoker.
 */
package unnamed;

import controllers.Development;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Zero-argument function that holds the route id and calls Development.redeploy with it later.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$126$$anonfun$apply$126
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    // long2Long boxes the stored id, e.g. 42L becomes a Long holding 42.
    return Development.redeploy(Predef$.MODULE$.long2Long(id));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$126$$anonfun$apply$126(Routes$$anonfun$routes$1$$anonfun$applyOrElse$126 $outer, long id) {
    this.id = id;
  }

  private final long id;
  public final static long serialVersionUID = 0;

}
