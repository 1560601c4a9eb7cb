/*
 * Wraps the RestRebels getById action as a zero-argument Scala function. The id is fixed when the
 * function is built, and applying it returns the action's Result.
 */
package controllers.api.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Function that calls the rebel getById action when applied.
 */
public final class ReverseRestRebels$$anonfun$getById$3 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final  play.mvc.Result getById() { 
    // Predef.long2Long boxes the primitive id into the java.lang.Long the action expects.
    return controllers.api.RestRebels.getById(scala.Predef$.MODULE$.long2Long(ReverseRestRebels$$anonfun$getById$3.this.rebelId));
  }

  @Override
  public final Object apply() {
    return getById();
  }

  private final long rebelId;

  /**
   * Each apply reuses this same id.
   */
  public ReverseRestRebels$$anonfun$getById$3(final  ReverseRestRebels $outer, final long rebelId) {
    super();
    this.rebelId = rebelId;
  }

}
