/*
 * Captures a primitive token id at construction and, when applied, passes it to
 * RestAccessTokens.getById boxed as a java.lang.Long through Predef.long2Long, returning that
 * Result.
 */
package unnamed;

import controllers.api.RestAccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class RestAccessTokensGetByIdAction extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long id$1;

  @Override
  public final Result apply() {
    return RestAccessTokens.getById(Predef$.MODULE$.long2Long(id$1));
  }

  public RestAccessTokensGetByIdAction(RestAccessTokensGetByIdHandler outer, long id) {
    id$1 = id;
  }
}
