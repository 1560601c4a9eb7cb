/*
 * Wraps a call to RestLeases.list with no arguments; apply runs the controller and returns its
 * Result each time it is invoked.
 */
package unnamed;

import scala.Serializable;

/* controllers.api.RestLeases.list() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$113$$anonfun$apply$113 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.api.RestLeases.list();
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$113$$anonfun$apply$113(Routes$$anonfun$routes$1$$anonfun$applyOrElse$113 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
