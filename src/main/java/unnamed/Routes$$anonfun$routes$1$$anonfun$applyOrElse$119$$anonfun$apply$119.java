/*
 * Wraps a call to Charts.execSeatsSampler, which takes no arguments, so the controller runs only
 * when apply is called on this object.
 */
package unnamed;

import scala.Serializable;

/* controllers.Charts.execSeatsSampler() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$119$$anonfun$apply$119 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Charts.execSeatsSampler();
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$119$$anonfun$apply$119(Routes$$anonfun$routes$1$$anonfun$applyOrElse$119 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
