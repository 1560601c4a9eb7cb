/*
 * Produces the Handler for ipRestrictionsEdit from two strings: apply captures newIpRange and
 * oldIpRange, in that order, in a new action function and passes it to the matching invoker from
 * Routes$.MODULE$, so the controller is not called here.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$41 extends AbstractFunction2<String,String,Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Handler apply (String newIpRange, String oldIpRange) {
    return Routes$.MODULE$.Routes$$controllers_SettingsController_ipRestrictionsEdit40_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$41$$anonfun$apply$41(this, newIpRange, oldIpRange));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$41(Routes$$anonfun$routes$1 $outer) { }
}
