/*
 * Serializable no-argument Scala function whose apply returns LdapController.index();
 * applyOrElse$14 creates it and hands it to the index invoker.
 */
package unnamed;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$14$$anonfun$apply$14
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    // Calls the controller afresh on each apply.
    return LdapController.index();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$14$$anonfun$apply$14(Routes$$anonfun$routes$1$$anonfun$applyOrElse$14 $outer) {}

  public final static long serialVersionUID = 0;

}
