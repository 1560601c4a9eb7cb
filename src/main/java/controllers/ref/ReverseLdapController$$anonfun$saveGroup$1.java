/*
 * Defers LdapController.saveGroup until apply runs, returning its Result unchanged.
 */
package controllers.ref;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLdapController$$anonfun$saveGroup$1 extends AbstractFunction0 implements Serializable {
  public ReverseLdapController$$anonfun$saveGroup$1(ReverseLdapController outer) {
  }

  public final Result runSaveGroup() {
    return LdapController.saveGroup();
  }

  /**
   * Declared as Object to fit the generic function type; the value is always the Result of
   * runSaveGroup.
   */
  @Override
  public final Object apply() {
    return runSaveGroup();
  }

public static final long serialVersionUID = 0L;
}
