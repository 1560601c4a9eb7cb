/*
 * Wraps the admin backup action as a zero-argument Scala function. Applying it calls
 * AdminCommands.backupDatabase and returns that Result as an Object.
 */
package controllers.api.ref;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Function that calls the backupDatabase action when applied.
 */
public final class ReverseAdminCommands$$anonfun$backupDatabase$1 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final  play.mvc.Result backupDatabase() { 
    return controllers.api.AdminCommands.backupDatabase();
  }

  @Override
  public final Object apply() {
    return backupDatabase();
  }

  /**
   * The enclosing reverse router is accepted but not stored, so the function holds no state.
   */
  public ReverseAdminCommands$$anonfun$backupDatabase$1(final  ReverseAdminCommands $outer) {
  }

}
