/*
 * Makes the token-delete handler from a long id. The id is captured in a DeleteTokenResult, which
 * goes to the Routes$ delete invoker.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

public final class DeleteTokenHandler extends scala.runtime.AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final play.api.mvc.Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_delete72_invoker().call(
                new DeleteTokenResult(this, id));
    }
    @Override
    public final Object apply(Object id) {
        return apply(
                BoxesRunTime.unboxToLong(id));
    }

    public DeleteTokenHandler(RoutesPartialFunction outer) {}
}
