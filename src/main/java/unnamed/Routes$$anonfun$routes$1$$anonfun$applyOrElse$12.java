/*
 * Maps the two string arguments of this activate route to a Handler by wrapping them in a thunk
 * and giving it to the activate invoker numbered 11 on the Routes$ singleton.
 */
package unnamed;

import scala.Serializable;

/* controllers.ClientActivation.activate(first:String, second:String) */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$12 extends scala.runtime.AbstractFunction2<String,String,play.api.mvc.Handler> implements Serializable {
  
  /**
   * Third route to activate; it uses the invoker numbered 11, not the one numbered 10.
   */
  @Override
  public final play.api.mvc.Handler apply(final String first, final String second) {
    // The thunk keeps first and second in the order received, and activate runs only when the
    // invoker calls it.
    return Routes$.MODULE$.Routes$$controllers_ClientActivation_activate11_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$12$$anonfun$apply$12(this, first, second)
    );
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$12(Routes$$anonfun$routes$1 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
