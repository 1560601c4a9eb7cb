/*
 * Wraps a call to Charts.execLicenseInvalidator, which takes no arguments, so the controller runs
 * only when apply is called on this object.
 */
package unnamed;

import scala.Serializable;

/* controllers.Charts.execLicenseInvalidator() */
public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$121$$anonfun$apply$121 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Charts.execLicenseInvalidator();
  }
  
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$121$$anonfun$apply$121(Routes$$anonfun$routes$1$$anonfun$applyOrElse$121 $outer) {
    
  }
public static final  long serialVersionUID = 0L;
}
