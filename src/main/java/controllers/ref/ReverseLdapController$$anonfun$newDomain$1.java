/*
 * Defers LdapController.newDomain until apply runs, returning its Result unchanged.
 */
package controllers.ref;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLdapController$$anonfun$newDomain$1 extends AbstractFunction0 implements Serializable {
  public ReverseLdapController$$anonfun$newDomain$1(ReverseLdapController outer) {
  }

  public final Result runNewDomain() {
    return LdapController.newDomain();
  }

  @Override
  public final Object apply() {
    return runNewDomain();
  }

/**
 * Fixed serialization version id; changing it makes previously serialized instances fail to
 * deserialize.
 */
public static final long serialVersionUID = 0L;
}
