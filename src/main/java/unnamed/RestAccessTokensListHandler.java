/*
 * Produces the Handler for one token list route by passing a new RestAccessTokensListAction to the
 * list105 invoker on Routes$; the list107 route goes through RestAccessTokensListOtherHandler
 * instead.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class RestAccessTokensListHandler 
    extends AbstractFunction0<Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.
    Routes$$controllers_api_RestAccessTokens_list105_invoker().
    call(new RestAccessTokensListAction(this));
  }

  public RestAccessTokensListHandler(Routes$$anonfun$routes$1 outer) {}

}
