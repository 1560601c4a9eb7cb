/*
 * Zero-argument function that, when applied, calls Leases.licenseStatus() and returns its Result;
 * the constructor accepts the outer function but neither stores nor uses it.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$89$$anonfun$apply$89 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return Leases.licenseStatus();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$89$$anonfun$apply$89(Routes$$anonfun$routes$1$$anonfun$applyOrElse$89 outer) {}
}
