/*
 * Wraps a call to Charts.execRedeploysSampler, which takes no arguments, so the controller runs
 * only when apply is called on this object.
 */
package unnamed;

import scala.Serializable;

/* controllers.Charts.execRedeploysSampler() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$118$$anonfun$apply$118 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Charts.execRedeploysSampler();
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$118$$anonfun$apply$118(Routes$$anonfun$routes$1$$anonfun$applyOrElse$118 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
