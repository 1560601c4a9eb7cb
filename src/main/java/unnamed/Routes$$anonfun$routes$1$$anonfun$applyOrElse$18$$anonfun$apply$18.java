/*
 * Serializable no-argument Scala function whose apply returns LdapController.saveDomain();
 * applyOrElse$18 creates it and hands it to the saveDomain invoker.
 */
package unnamed;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$18$$anonfun$apply$18
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    // Calls the controller afresh on each apply.
    return LdapController.saveDomain();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$18$$anonfun$apply$18(Routes$$anonfun$routes$1$$anonfun$applyOrElse$18 $outer) {}

  public final static long serialVersionUID = 0;

}
