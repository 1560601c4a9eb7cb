/*
 * Serializable no-argument Scala function whose apply returns LdapController.testConnection();
 * applyOrElse$19 creates it and hands it to the testConnection invoker.
 */
package unnamed;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$19$$anonfun$apply$19
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    // Calls the controller afresh on each apply.
    return LdapController.testConnection();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$19$$anonfun$apply$19(Routes$$anonfun$routes$1$$anonfun$applyOrElse$19 $outer) {}

  public final static long serialVersionUID = 0;

}
