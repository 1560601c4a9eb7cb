/*
 * Captures a domain id and, on apply, calls LdapController.edit with it boxed to a Long.
 */
package controllers.ref;

import controllers.LdapController;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLdapController$$anonfun$edit$2 extends AbstractFunction0 implements Serializable {
  public ReverseLdapController$$anonfun$edit$2(ReverseLdapController outer, long domainId) {
    this.domainId = domainId;
  }

  public final Result runEdit() {
    return LdapController.edit(Predef$.MODULE$.long2Long(domainId));
  }

  /**
   * Declared as Object to fit the generic function type; the value is always the Result of
   * runEdit.
   */
  @Override
  public final Object apply() {
    return runEdit();
  }

public static final long serialVersionUID = 0L;
  private final long domainId;
}
