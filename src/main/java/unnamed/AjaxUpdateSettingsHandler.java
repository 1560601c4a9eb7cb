/*
 * Builds the settings-update handler from a long id. The id goes into a new
 * AjaxUpdateSettingsResult, which is given to the matching Routes$ invoker.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

public final class AjaxUpdateSettingsHandler extends scala.runtime.AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final play.api.mvc.Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_ajaxUpdateSettings68_invoker().call(
                new AjaxUpdateSettingsResult(this, id));
    }
    @Override
    public final Object apply(Object id) {
        return apply(
                BoxesRunTime.unboxToLong(id));
    }

    public AjaxUpdateSettingsHandler(RoutesPartialFunction outer) {}
}
