/*
 * Zero-argument function that builds a Handler by taking the licenseStatus invoker from the
 * Routes$ singleton and calling it with a new inner function that wraps Leases.licenseStatus.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$89 extends AbstractFunction0<Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Leases_licenseStatus88_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$89$$anonfun$apply$89(this));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$89(Routes$$anonfun$routes$1 outer) {}
}
