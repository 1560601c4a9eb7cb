/*
 * Calls RestRebels.getById with an id read from Routes$.fakeValue, unboxed to a primitive long and
 * then boxed again as java.lang.Long; no id is stored in this class.
 */
package unnamed;

import controllers.api.RestRebels;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class RestRebelsGetByIdInvoker extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return RestRebels.getById(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
  }
}
