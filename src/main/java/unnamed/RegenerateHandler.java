/*
 * Builds the token-regenerate handler from a long id. The id is captured in a RegenerateResult,
 * which is handed to the Routes$ regenerate invoker.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

public final class RegenerateHandler extends scala.runtime.AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final play.api.mvc.Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_regenerate71_invoker().call(
                new RegenerateResult(this, id));
    }
    @Override
    public final Object apply(Object id) {
        return apply(
                BoxesRunTime.unboxToLong(id));
    }

    public RegenerateHandler(RoutesPartialFunction outer) {}
}
