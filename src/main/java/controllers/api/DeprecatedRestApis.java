/*
 * Decides whether two groups of retired REST calls are switched on and records their use. Each
 * group has its own JVM system property, and refused calls can share one fixed 400 error. Each
 * recorded call overwrites the stored last-used time and command name.
 */
package controllers.api;

import controllers.JsonController;

import models.InternalStorage;

import play.mvc.Result;

class DeprecatedRestApis extends JsonController {

  /**
   * Boolean.getBoolean is true only when this system property is set to "true" (case ignored). An
   * unset property gives false, so the calls stay off by default.
   */
  static boolean isDeprecatedRestApiEnabled() {
    return Boolean.getBoolean("rebel.ls.enableDeprecatedRestApis");
  }

  static boolean isDeprecatedRestApi2Enabled() {
    return Boolean.getBoolean("rebel.ls.enableDeprecatedRestApis2");
  }

  static Result deprecatedApiError() {
    return error(400, "This REST API method has been deprecated. If you were using it, please contact support@vendor.example.");
  }

  /**
   * Writes the time first and then the command. Each key is replaced on every call, so only the
   * latest call is kept.
   */
  static void recordRestApiUsage(final String cmd) {
    InternalStorage.updateOrCreate(InternalStorage.Key.REST_API_LAST_USED_TIME, System.currentTimeMillis());
    InternalStorage.updateOrCreate(InternalStorage.Key.REST_API_LAST_USED_CMD, cmd);
  }

}
