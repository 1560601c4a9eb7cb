/*
 * Serializable zero-argument function whose apply calls Permissions.index and returns its Result
 * unchanged; the constructor ignores its outer argument, so every instance holds no state and
 * behaves the same.
 */
package unnamed;

import controllers.Permissions;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$48$$anonfun$apply$48 extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Result apply () {
    return Permissions.index();
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$48$$anonfun$apply$48(Routes$$anonfun$routes$1$$anonfun$applyOrElse$48 $outer) { }
}
