/*
 * Turns the matched lease status route into a Handler by handing a new status thunk to the invoker
 * numbered 114 in Routes$.
 */
package unnamed;

import scala.Serializable;

/* controllers.api.RestLeases.status() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$115 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  
  @Override
  public final play.api.mvc.Handler apply() {
    // Nothing from the request is captured, because RestLeases.status takes no arguments.
    return Routes$.MODULE$.Routes$$controllers_api_RestLeases_status114_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$115$$anonfun$apply$115(this)
    );
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$115(Routes$$anonfun$routes$1 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
