/*
 * Holds a primitive id for a later LdapController.edit call; applyOrElse$16 makes one per id and
 * hands it to the edit invoker.
 */
package unnamed;

import controllers.LdapController;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$16$$anonfun$apply$16
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    // long2Long boxes the stored id, e.g. 7L becomes a Long holding 7, before edit receives it.
    return LdapController.edit(Predef$.MODULE$.long2Long(id));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$16$$anonfun$apply$16(Routes$$anonfun$routes$1$$anonfun$applyOrElse$16 $outer, long id) {
    this.id = id;
  }

  private final long id;
  public final static long serialVersionUID = 0;

}
