/*
 * Defers LdapController.saveDomain until apply runs and returns its Result; the call takes no
 * arguments, so the wrapper carries no data.
 */
package controllers.ref;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLdapController$$anonfun$saveDomain$1 extends AbstractFunction0 implements Serializable {
  public ReverseLdapController$$anonfun$saveDomain$1(ReverseLdapController outer) {
  }

  public final Result runSaveDomain() {
    return LdapController.saveDomain();
  }

  @Override
  public final Object apply() {
    return runSaveDomain();
  }

public static final long serialVersionUID = 0L;
}
