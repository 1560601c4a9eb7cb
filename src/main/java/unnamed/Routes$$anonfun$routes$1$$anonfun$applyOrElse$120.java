/*
 * Builds the Handler for the sample aggregator route by passing a new execSampleAggreagtor thunk
 * to the invoker numbered 119 on the Routes$ singleton.
 */
package unnamed;

import scala.Serializable;

/* controllers.Charts.execSampleAggreagtor() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$120 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  
  @Override
  public final play.api.mvc.Handler apply() {
    // Each apply makes a new thunk; the controller does not run here but when the invoker calls
    // that thunk.
    return Routes$.MODULE$.Routes$$controllers_Charts_execSampleAggreagtor119_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$120$$anonfun$apply$120(this)
    );
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$120(Routes$$anonfun$routes$1 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
