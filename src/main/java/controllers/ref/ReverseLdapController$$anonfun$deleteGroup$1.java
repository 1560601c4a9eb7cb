/*
 * Captures a group id and, when apply runs, hands it to LdapController.deleteGroup as a boxed
 * Long.
 */
package controllers.ref;

import controllers.LdapController;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLdapController$$anonfun$deleteGroup$1 extends AbstractFunction0 implements Serializable {
  public ReverseLdapController$$anonfun$deleteGroup$1(ReverseLdapController outer, long groupId) {
    this.groupId = groupId;
  }

  public final Result runDeleteGroup() {
    return LdapController.deleteGroup(Predef$.MODULE$.long2Long(groupId));
  }

  @Override
  public final Object apply() {
    return runDeleteGroup();
  }

public static final long serialVersionUID = 0L;
  /**
   * Fixed at construction as a primitive, so every apply call targets the same group and the id
   * cannot be null.
   */
  private final long groupId;
}
