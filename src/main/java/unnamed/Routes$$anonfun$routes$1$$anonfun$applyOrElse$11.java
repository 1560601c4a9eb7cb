/*
 * Turns the two string arguments of a matched activate route into a Handler by wrapping them in a
 * thunk and giving it to the activate invoker numbered 10 on the Routes$ singleton.
 */
package unnamed;

import scala.Serializable;

/* controllers.ClientActivation.activate(first:String, second:String) */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$11 extends scala.runtime.AbstractFunction2<String,String,play.api.mvc.Handler> implements Serializable {
  
  @Override
  public final play.api.mvc.Handler apply(final String first, final String second) {
    // The controller is not run here; the invoker receives the thunk and decides when its apply is
    // called.
    return Routes$.MODULE$.Routes$$controllers_ClientActivation_activate10_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$11$$anonfun$apply$11(this, first, second)
    );
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$11(Routes$$anonfun$routes$1 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
