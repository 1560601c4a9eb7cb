/*
 * Holds the guid string taken from the route and, when apply is called, passes it to
 * ClientActivation.getState and returns the resulting Result.
 */
package unnamed;

import scala.Serializable;

/* controllers.ClientActivation.getState(guid:String) */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$117$$anonfun$apply$117 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.ClientActivation.getState(guid);
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$117$$anonfun$apply$117(Routes$$anonfun$routes$1$$anonfun$applyOrElse$117 $outer,String guid$1) {
    // The guid is stored as given, so a null or empty value reaches getState unchanged.
    this.guid = guid$1;
  }
private final String guid;
public static final  long serialVersionUID = 0L;
}
