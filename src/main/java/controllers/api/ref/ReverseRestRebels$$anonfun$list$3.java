/*
 * Wraps the RestRebels list action as a zero-argument Scala function. Applying it returns that
 * action's Result as an Object.
 */
package controllers.api.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Function that calls the rebel list action when applied.
 */
public final class ReverseRestRebels$$anonfun$list$3 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final  play.mvc.Result list() { 
    return controllers.api.RestRebels.list();
  }

  @Override
  public final Object apply() {
    return list();
  }

  /**
   * The enclosing reverse router is accepted but not stored, so the function holds no state.
   */
  public ReverseRestRebels$$anonfun$list$3(final  ReverseRestRebels $outer) {
  }

}
