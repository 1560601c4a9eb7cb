/*
 * Records each call to the admin backup endpoint, runs a database backup and returns its result
 * serialized to JSON, behind the ApiAuthentication action.
 */
package controllers.api;

import com.talnolio.ls.service.DatabaseBackup;

import play.libs.Json;
import play.mvc.Result;
import play.mvc.With;

@SuppressWarnings("deprecation")
@With(ApiAuthentication.class)
public class AdminCommands extends DeprecatedRestApis {

  public static Result backupDatabase() {
    recordRestApiUsage("/api/admin/backup-database");
    return ok(Json.toJson(new DatabaseBackup().performBackup()));
  }
}
