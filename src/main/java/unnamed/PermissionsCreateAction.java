/*
 * Serializable zero-argument function whose apply calls Permissions.create and returns that
 * Result; the constructor ignores its PermissionsCreateHandler argument, so instances hold no
 * state.
 */
package unnamed;

import controllers.Permissions;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class PermissionsCreateAction extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Result apply () {
    return Permissions.create();
  }
  public PermissionsCreateAction(PermissionsCreateHandler $outer) { }
}
