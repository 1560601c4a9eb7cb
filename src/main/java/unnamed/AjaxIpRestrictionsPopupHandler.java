/*
 * Turns a route's long id into a handler. The id is captured in a new
 * AjaxIpRestrictionsPopupResult, which is handed to the Routes$ invoker through call.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

public final class AjaxIpRestrictionsPopupHandler extends scala.runtime.AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final play.api.mvc.Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_ajaxIpRestrictionsPopup69_invoker().call(
                new AjaxIpRestrictionsPopupResult(this, id));
    }
    @Override
    public final Object apply(Object id) {
        return apply(
                BoxesRunTime.unboxToLong(id));
    }

    public AjaxIpRestrictionsPopupHandler(RoutesPartialFunction outer) {}
}
