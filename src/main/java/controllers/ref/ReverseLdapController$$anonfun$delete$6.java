/*
 * Captures a domain id and, on apply, passes it boxed to LdapController.delete, returning the
 * controller's Result.
 */
package controllers.ref;

import controllers.LdapController;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLdapController$$anonfun$delete$6 extends AbstractFunction0 implements Serializable {
  public ReverseLdapController$$anonfun$delete$6(ReverseLdapController outer, long domainId) {
    this.domainId = domainId;
  }

  public final Result runDelete() {
    // The primitive field is boxed with long2Long before the call, so the controller always
    // receives a non-null Long.
    return LdapController.delete(Predef$.MODULE$.long2Long(domainId));
  }

  @Override
  public final Object apply() {
    return runDelete();
  }

public static final long serialVersionUID = 0L;
  private final long domainId;
}
