/*
 * Wraps a call to Charts.execSampleAggreagtor, which takes no arguments, so the controller runs
 * only when apply is called on this object.
 */
package unnamed;

import scala.Serializable;

/* controllers.Charts.execSampleAggreagtor() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$120$$anonfun$apply$120 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Charts.execSampleAggreagtor();
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$120$$anonfun$apply$120(Routes$$anonfun$routes$1$$anonfun$applyOrElse$120 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
