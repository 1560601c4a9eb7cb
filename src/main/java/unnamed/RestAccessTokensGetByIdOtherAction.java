/*
 * Stores the id in id$2 and, when applied, passes it boxed through long2Long to
 * RestAccessTokens.getById; RestAccessTokensGetByIdOtherHandler builds it for its own invoker.
 */
package unnamed;

import controllers.api.RestAccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class RestAccessTokensGetByIdOtherAction extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long id$2;

  @Override
  public final Result apply() {
    return RestAccessTokens.getById(Predef$.MODULE$.long2Long(id$2));
  }

  public RestAccessTokensGetByIdOtherAction(RestAccessTokensGetByIdOtherHandler outer, long id) {
    id$2 = id;
  }
}
