/*
 * Wraps a call to Charts.execDataPurger, which takes no arguments, so the controller runs only
 * when apply is called on this object.
 */
package unnamed;

import scala.Serializable;

/* controllers.Charts.execDataPurger() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$122$$anonfun$apply$122 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Charts.execDataPurger();
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$122$$anonfun$apply$122(Routes$$anonfun$routes$1$$anonfun$applyOrElse$122 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
