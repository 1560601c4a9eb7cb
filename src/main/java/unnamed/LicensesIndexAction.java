/*
 * Wraps the call to controllers.Licenses.index() in a serializable zero-argument function, so the
 * controller runs only when apply() is invoked.
 */
package unnamed;

import scala.Serializable;

public final class LicensesIndexAction extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0;
  
  @Override
  public final play.mvc.Result apply() {
    return controllers.Licenses.index();
  }
  public LicensesIndexAction (unnamed.LicensesIndexHandler _outer) { }

}
