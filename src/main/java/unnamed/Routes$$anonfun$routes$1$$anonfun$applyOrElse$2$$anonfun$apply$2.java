/*
 * Serializable no-argument Scala function whose apply returns Application.login(); applyOrElse$2
 * creates it and hands it to the login invoker.
 */
package unnamed;

import controllers.Application;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$2$$anonfun$apply$2
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    // Calls the controller afresh on each apply.
    return Application.login();
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$2$$anonfun$apply$2(Routes$$anonfun$routes$1$$anonfun$applyOrElse$2 $outer) {}

  public final static long serialVersionUID = 0;

}
