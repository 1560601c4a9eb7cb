/*
 * Wraps the RestRebels status action as a zero-argument Scala function. Applying it returns that
 * action's Result as an Object.
 */
package controllers.api.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Function that calls the rebel status action when applied.
 */
public final class ReverseRestRebels$$anonfun$status$2 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final  play.mvc.Result status() { 
    return controllers.api.RestRebels.status();
  }

  @Override
  public final Object apply() {
    return status();
  }

  /**
   * The enclosing reverse router is accepted but not stored; nothing is captured.
   */
  public ReverseRestRebels$$anonfun$status$2(final  ReverseRestRebels $outer) {
  }

}
