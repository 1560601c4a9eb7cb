/*
 * Serializable no-argument Scala function whose apply returns LdapController.saveGroup();
 * applyOrElse$20 creates it and hands it to the saveGroup invoker.
 */
package unnamed;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$20$$anonfun$apply$20
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    // Calls the controller afresh on each apply.
    return LdapController.saveGroup();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$20$$anonfun$apply$20(Routes$$anonfun$routes$1$$anonfun$applyOrElse$20 $outer) {}

  public final static long serialVersionUID = 0;

}
