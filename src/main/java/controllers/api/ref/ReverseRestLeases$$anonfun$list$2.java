/*
 * Wraps the lease list action as a zero-argument Scala function. Applying it returns
 * RestLeases.list's Result as an Object.
 */
package controllers.api.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Function that calls the lease list action when applied.
 */
public final class ReverseRestLeases$$anonfun$list$2 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final  play.mvc.Result list() { 
    return controllers.api.RestLeases.list();
  }

  @Override
  public final Object apply() {
    return list();
  }

  /**
   * The enclosing reverse router is accepted but not stored, so the function holds no state.
   */
  public ReverseRestLeases$$anonfun$list$2(final  ReverseRestLeases $outer) {
  }

}
