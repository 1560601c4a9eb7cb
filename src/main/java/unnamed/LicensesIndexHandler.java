/*
 * Builds the handler for the licenses index route. apply() passes a new LicensesIndexAction to
 * that route's invoker in Routes$.MODULE$ and returns the resulting handler.
 */
package unnamed;

import scala.Serializable;

public final class LicensesIndexHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Licenses_index53_invoker().call(
        new LicensesIndexAction(this)
    );
  }
  public LicensesIndexHandler (unnamed.RoutesPartialFunction _outer) { }

}
