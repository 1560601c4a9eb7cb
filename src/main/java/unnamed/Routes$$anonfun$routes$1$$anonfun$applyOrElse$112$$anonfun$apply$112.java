/*
 * Holds one primitive route id and, on apply, boxes it into a java.lang.Long with long2Long before
 * calling RestRebels.getById, whose parameter is a Long.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

/* controllers.api.RestRebels.getById(id:Long) */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$112$$anonfun$apply$112 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.api.RestRebels.getById(Predef$.MODULE$.long2Long(id));
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$112$$anonfun$apply$112(Routes$$anonfun$routes$1$$anonfun$applyOrElse$112 $outer,long id$1) {
    this.id = id$1;
  }
/**
 * Kept as a primitive long, so it cannot be null once the thunk exists.
 */
private final long id;
public static final  long serialVersionUID = 0L;
}
