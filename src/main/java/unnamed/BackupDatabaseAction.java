/*
 * Wraps the AdminCommands backupDatabase call as a no-argument function, so the route invoker can
 * run it later when it calls apply.
 */
package unnamed;

import controllers.api.AdminCommands;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class BackupDatabaseAction extends AbstractFunction0<Result> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Result apply() {
    return AdminCommands.backupDatabase();
  }

  public BackupDatabaseAction(BackupDatabaseHandler outer) {}
}
