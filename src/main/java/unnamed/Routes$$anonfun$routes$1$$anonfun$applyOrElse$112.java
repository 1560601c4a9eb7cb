/*
 * Converts the id of a matched rebel lookup route into a Handler: the Object overload unboxes it,
 * and the long overload wraps it in a thunk for the getById invoker numbered 111.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

/* controllers.api.RestRebels.getById(id:Long) */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$112 extends scala.runtime.AbstractFunction1 implements Serializable {
  
  public final play.api.mvc.Handler apply(final long id) {
    return Routes$.MODULE$.Routes$$controllers_api_RestRebels_getById111_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$112$$anonfun$apply$112(this, id)
    );
  }
  
  // unboxes the route argument and delegates to the long overload
  @Override
  public final Object apply(final Object boxedId) {
    // A boxed 42 becomes 42L here and is boxed back to Long 42 before getById; a null argument
    // unboxes to 0.
    return apply(BoxesRunTime.unboxToLong(boxedId));
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$112(Routes$$anonfun$routes$1 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
