/*
 * Wraps the lease status action as a zero-argument Scala function. Applying it returns
 * RestLeases.status's Result as an Object.
 */
package controllers.api.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Function that calls the lease status action when applied.
 */
public final class ReverseRestLeases$$anonfun$status$1 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final  play.mvc.Result status() { 
    return controllers.api.RestLeases.status();
  }

  @Override
  public final Object apply() {
    return status();
  }

  /**
   * The enclosing reverse router is accepted but not stored; nothing is captured.
   */
  public ReverseRestLeases$$anonfun$status$1(final  ReverseRestLeases $outer) {
  }

}
