/*
 * Carries two route strings for a second activate route and, when apply is called, passes them in
 * the same order to ClientActivation.activate and returns its Result.
 */
package unnamed;

import scala.Serializable;

/* controllers.ClientActivation.activate(first:String, second:String) */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$12$$anonfun$apply$12 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.ClientActivation.activate(first, second);
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$12$$anonfun$apply$12(Routes$$anonfun$routes$1$$anonfun$applyOrElse$12 $outer,String first$2,String second$2) {
    // Both strings are stored as given, so a null or empty value reaches activate unchanged.
    this.first = first$2;this.second = second$2;
  }
private final String first;
private final String second;
public static final  long serialVersionUID = 0L;
}
