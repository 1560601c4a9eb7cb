/*
 * Defers LdapController.index until apply runs and returns its Result; with no captured fields,
 * each apply call invokes the controller the same way.
 */
package controllers.ref;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLdapController$$anonfun$index$4 extends AbstractFunction0 implements Serializable {
  public ReverseLdapController$$anonfun$index$4(ReverseLdapController outer) {
  }

  public final Result runIndex() {
    return LdapController.index();
  }

  @Override
  public final Object apply() {
    return runIndex();
  }

public static final long serialVersionUID = 0L;
}
