/*
 * Builds the handler for the license delete route from an id. The typed apply(long) wraps the id
 * in a LicensesDeleteAction and passes it to the route's invoker in Routes$.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

public final class LicensesDeleteHandler extends scala.runtime.AbstractFunction1<Object, play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0;
  
  public final play.api.mvc.Handler apply(long id) {
    return Routes$.MODULE$.Routes$$controllers_Licenses_delete55_invoker().call(
        new LicensesDeleteAction(this, id)
    );
  }
  // Unboxes the route's id and delegates to apply(long)
  @Override
  public final play.api.mvc.Handler apply(Object boxedId) {
    // Scala's unboxToLong yields 0 for a null argument and throws ClassCastException for a
    // non-Long object.
    return apply(BoxesRunTime.unboxToLong(boxedId));
  }
  public LicensesDeleteHandler (unnamed.RoutesPartialFunction _outer) { }

}
