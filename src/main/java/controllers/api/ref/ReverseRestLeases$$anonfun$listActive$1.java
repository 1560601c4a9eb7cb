/*
 * Wraps the active-lease listing action as a zero-argument Scala function. Applying it returns
 * RestLeases.listActive's Result.
 */
package controllers.api.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Function that calls the lease listActive action when applied.
 */
public final class ReverseRestLeases$$anonfun$listActive$1 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final  play.mvc.Result listActive() { 
    return controllers.api.RestLeases.listActive();
  }

  @Override
  public final Object apply() {
    return listActive();
  }

  /**
   * The enclosing reverse router is accepted but not stored, so the function holds no state.
   */
  public ReverseRestLeases$$anonfun$listActive$1(final  ReverseRestLeases $outer) {
  }

}
