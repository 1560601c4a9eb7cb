/*
 * Turns the guid argument of a matched state route into a Handler by capturing it in a thunk and
 * passing that thunk to the getState invoker numbered 116 in Routes$.
 */
package unnamed;

import scala.Serializable;

/* controllers.ClientActivation.getState(guid:String) */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$117 extends scala.runtime.AbstractFunction1<String,play.api.mvc.Handler> implements Serializable {
  
  @Override
  public final play.api.mvc.Handler apply(final String guid) {
    // getState is not called here; it runs only when the invoker calls the thunk.
    return Routes$.MODULE$.Routes$$controllers_ClientActivation_getState116_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$117$$anonfun$apply$117(this, guid)
    );
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$117(Routes$$anonfun$routes$1 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
