/*
 * Builds the Handler for the database backup route by handing a new BackupDatabaseAction to the
 * backupDatabase104 invoker on Routes$; each apply call creates a fresh action.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class BackupDatabaseHandler 
    extends AbstractFunction0<Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler apply() {
    return Routes$.MODULE$.
    Routes$$controllers_api_AdminCommands_backupDatabase104_invoker().
    call(new BackupDatabaseAction(this));
  }

  public BackupDatabaseHandler(Routes$$anonfun$routes$1 outer) {}

}
