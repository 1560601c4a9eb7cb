/*
 * Turns the matched rebel status route into a Handler by handing a new status thunk to the invoker
 * numbered 110 in Routes$.
 */
package unnamed;

import scala.Serializable;

/* controllers.api.RestRebels.status() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$111 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  
  @Override
  public final play.api.mvc.Handler apply() {
    // Nothing from the request is captured, because status takes no arguments.
    return Routes$.MODULE$.Routes$$controllers_api_RestRebels_status110_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$111$$anonfun$apply$111(this)
    );
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$111(Routes$$anonfun$routes$1 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
