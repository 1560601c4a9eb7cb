/*
 * Defers LdapController.testConnection until apply runs; each apply call runs the controller again
 * and returns that call's Result.
 */
package controllers.ref;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLdapController$$anonfun$testConnection$1 extends AbstractFunction0 implements Serializable {
  public ReverseLdapController$$anonfun$testConnection$1(ReverseLdapController outer) {
  }

  public final Result runTestConnection() {
    return LdapController.testConnection();
  }

  @Override
  public final Object apply() {
    return runTestConnection();
  }

/**
 * Fixed serialization version id; changing it breaks reading previously serialized instances.
 */
public static final long serialVersionUID = 0L;
}
