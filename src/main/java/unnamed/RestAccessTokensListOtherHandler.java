/*
 * Produces the Handler for the second token list route, giving a new
 * RestAccessTokensListOtherAction to the list107 invoker on Routes$, separate from the list105
 * route that uses the same controller method.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class RestAccessTokensListOtherHandler 
    extends AbstractFunction0<Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.
    Routes$$controllers_api_RestAccessTokens_list107_invoker().
    call(new RestAccessTokensListOtherAction(this));
  }

  public RestAccessTokensListOtherHandler(Routes$$anonfun$routes$1 outer) {}

}
