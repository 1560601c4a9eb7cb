/*
 * Holds the two path strings for an activate request and, when apply is called, passes them in the
 * same order to ClientActivation.activate and returns its Result.
 */
package unnamed;

import scala.Serializable;

/* controllers.ClientActivation.activate(first:String, second:String) */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$11$$anonfun$apply$11 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.ClientActivation.activate(first, second);
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$11$$anonfun$apply$11(Routes$$anonfun$routes$1$$anonfun$applyOrElse$11 $outer,String first$1,String second$1) {
    // Both values are stored as given, so a null or empty string reaches the controller unchanged.
    this.first = first$1;this.second = second$1;
  }
private final String first;
private final String second;
public static final  long serialVersionUID = 0L;
}
