/*
 * Wraps the lease getById action as a zero-argument Scala function. The lease id is fixed at
 * construction, and applying it returns the action's Result.
 */
package controllers.api.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Function that calls the lease getById action when applied.
 */
public final class ReverseRestLeases$$anonfun$getById$2 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final  play.mvc.Result getById() { 
    // The primitive id is boxed to java.lang.Long through Predef.long2Long before the call.
    return controllers.api.RestLeases.getById(scala.Predef$.MODULE$.long2Long(ReverseRestLeases$$anonfun$getById$2.this.leaseId));
  }

  @Override
  public final Object apply() {
    return getById();
  }

  private final long leaseId;

  /**
   * Each apply reuses this same id.
   */
  public ReverseRestLeases$$anonfun$getById$2(final  ReverseRestLeases $outer, final long leaseId) {
    super();
    this.leaseId = leaseId;
  }

}
