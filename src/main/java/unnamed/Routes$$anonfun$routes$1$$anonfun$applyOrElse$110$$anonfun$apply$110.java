/*
 * Wraps a call to RestRebels.list, which takes no arguments; each call to apply runs list and
 * returns its Result.
 */
package unnamed;

import scala.Serializable;

/* controllers.api.RestRebels.list() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$110$$anonfun$apply$110 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.api.RestRebels.list();
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$110$$anonfun$apply$110(Routes$$anonfun$routes$1$$anonfun$applyOrElse$110 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
