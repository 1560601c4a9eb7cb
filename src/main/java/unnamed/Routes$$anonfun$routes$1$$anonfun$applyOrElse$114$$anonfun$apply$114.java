/*
 * Wraps a call to RestLeases.listActive, which takes no arguments, so the controller runs only
 * when apply is called on this object.
 */
package unnamed;

import scala.Serializable;

/* controllers.api.RestLeases.listActive() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$114$$anonfun$apply$114 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.api.RestLeases.listActive();
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$114$$anonfun$apply$114(Routes$$anonfun$routes$1$$anonfun$applyOrElse$114 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
