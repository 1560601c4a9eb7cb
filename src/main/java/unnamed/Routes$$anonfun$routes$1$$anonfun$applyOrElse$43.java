/*
 * Produces the Handler for ipRestrictionsDelete from one string: apply captures the subnet in a
 * new action function and passes it to the matching invoker from Routes$.MODULE$, so no deletion
 * runs in this apply.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$43 extends AbstractFunction1<String,Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Handler apply (String subnet) {
    return Routes$.MODULE$.Routes$$controllers_SettingsController_ipRestrictionsDelete42_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$43$$anonfun$apply$43(this, subnet));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$43(Routes$$anonfun$routes$1 $outer) { }
}
