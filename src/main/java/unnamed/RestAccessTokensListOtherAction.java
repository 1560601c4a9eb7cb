/*
 * Calls RestAccessTokens.list on apply, just as RestAccessTokensListAction does, and is the action
 * that RestAccessTokensListOtherHandler builds for the list107 invoker.
 */
package unnamed;

import controllers.api.RestAccessTokens;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class RestAccessTokensListOtherAction extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return RestAccessTokens.list();
  }

  public RestAccessTokensListOtherAction(RestAccessTokensListOtherHandler outer) {}
}
