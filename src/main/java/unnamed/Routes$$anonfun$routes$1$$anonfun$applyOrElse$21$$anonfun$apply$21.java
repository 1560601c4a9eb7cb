/*
 * Holds a primitive id for a later LdapController.deleteGroup call; applyOrElse$21 makes one per
 * id and hands it to the deleteGroup invoker.
 */
package unnamed;

import controllers.LdapController;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$21$$anonfun$apply$21
    extends AbstractFunction0<Result>
    implements Serializable {

  @Override
  public final Result apply() {
    // long2Long boxes the stored id, e.g. 7L becomes a Long holding 7, before deleteGroup receives
    // it.
    return LdapController.deleteGroup(Predef$.MODULE$.long2Long(id));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$21$$anonfun$apply$21(Routes$$anonfun$routes$1$$anonfun$applyOrElse$21 $outer, long id) {
    this.id = id;
  }

  private final long id;
  public final static long serialVersionUID = 0;

}
