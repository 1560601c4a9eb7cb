/*
 * Wraps a call to RestLeases.status, which takes no arguments, so status runs only when something
 * calls apply on this object.
 */
package unnamed;

import scala.Serializable;

/* controllers.api.RestLeases.status() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$115$$anonfun$apply$115 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.api.RestLeases.status();
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$115$$anonfun$apply$115(Routes$$anonfun$routes$1$$anonfun$applyOrElse$115 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
