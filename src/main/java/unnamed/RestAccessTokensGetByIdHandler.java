/*
 * Builds the Handler for an access-token lookup by id, wrapping the id in a
 * RestAccessTokensGetByIdAction for the getById106 invoker on Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class RestAccessTokensGetByIdHandler
    extends AbstractFunction1<Object, Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Handler apply(long id) {
    return Routes$.MODULE$.
    Routes$$controllers_api_RestAccessTokens_getById106_invoker().
    call(new RestAccessTokensGetByIdAction(this, id));
  }

  /**
   * The generic Function1 entry point receives the id as an Object; unboxToLong converts it before
   * delegating to the primitive overload above.
   */
  @Override
  public final Handler apply(Object o) {
    return apply(BoxesRunTime.unboxToLong(o));
  }

  public RestAccessTokensGetByIdHandler(Routes$$anonfun$routes$1 outer) {}

}
