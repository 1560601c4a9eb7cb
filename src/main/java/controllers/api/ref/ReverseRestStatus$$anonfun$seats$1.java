/*
 * Wraps the seats status action as a zero-argument Scala function. Applying it returns
 * RestStatus.seats's Result as an Object.
 */
package controllers.api.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Function that calls the seats status action when applied.
 */
public final class ReverseRestStatus$$anonfun$seats$1 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final  play.mvc.Result seats() { 
    return controllers.api.RestStatus.seats();
  }

  @Override
  public final Object apply() {
    return seats();
  }

  /**
   * The enclosing reverse router is accepted but not stored, so the function holds no state.
   */
  public ReverseRestStatus$$anonfun$seats$1(final  ReverseRestStatus $outer) {
  }

}
