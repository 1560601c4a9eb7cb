/*
 * Serializable no-argument Scala function whose apply returns LdapController.newDomain();
 * applyOrElse$15 creates it and hands it to the newDomain invoker.
 */
package unnamed;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$15$$anonfun$apply$15
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    // Calls the controller afresh on each apply.
    return LdapController.newDomain();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$15$$anonfun$apply$15(Routes$$anonfun$routes$1$$anonfun$applyOrElse$15 $outer) {}

  public final static long serialVersionUID = 0;

}
