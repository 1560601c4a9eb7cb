/*
 * Serializable no-argument Scala function whose apply returns RebelUsers.groups(); applyOrElse$13
 * creates it and hands it to the groups invoker.
 */
package unnamed;

import controllers.RebelUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$13$$anonfun$apply$13
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    // Calls the controller afresh on each apply.
    return RebelUsers.groups();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$13$$anonfun$apply$13(Routes$$anonfun$routes$1$$anonfun$applyOrElse$13 $outer) {}

  public final static long serialVersionUID = 0;

}
