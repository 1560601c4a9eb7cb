/*
 * Builds the handler for the license upload route. apply() passes a new LicensesUploadAction to
 * that route's invoker in Routes$.MODULE$ and returns the resulting handler.
 */
package unnamed;

import scala.Serializable;

public final class LicensesUploadHandler extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Licenses_upload54_invoker().call(
        new LicensesUploadAction(this)
    );
  }
  public LicensesUploadHandler (unnamed.RoutesPartialFunction _outer) { }

}
