/*
 * Builds the Handler for the redeploys sampler route by passing a new execRedeploysSampler thunk
 * to the invoker numbered 117 on the Routes$ singleton.
 */
package unnamed;

import scala.Serializable;

/* controllers.Charts.execRedeploysSampler() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$118 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  
  @Override
  public final play.api.mvc.Handler apply() {
    // A fresh thunk is made on every apply, and the sampler controller runs only when the invoker
    // calls it.
    return Routes$.MODULE$.Routes$$controllers_Charts_execRedeploysSampler117_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$118$$anonfun$apply$118(this)
    );
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$118(Routes$$anonfun$routes$1 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
