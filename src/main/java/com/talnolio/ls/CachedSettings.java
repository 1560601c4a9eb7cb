/*
 * Lazily caches configuration flags in static fields: misc settings from Setting.getMiscSettings,
 * migration and activation markers from InternalStorage, and some flags from JVM system
 * properties. Each synchronized getter loads its value while the field is null and returns the
 * cached value afterwards. saveMiscSettings writes the form and then nulls the misc-setting
 * fields, so the next read reloads them. The data-directory, backup and database-path lookups are
 * not cached and read Play configuration or system properties on every call.
 */
package com.talnolio.ls;

import static com.talnolio.ls.util.WebUtil.isTrue;

import controllers.forms.MiscSettingsForm;

import java.io.File;

import models.InternalStorage;
import models.Setting;

import org.apache.commons.lang3.math.NumberUtils;

import play.Configuration;
import play.Play;

/**
 * Caches the value of the settings read from the database to avoid executing queries all the time.
 */
public class CachedSettings implements SettingKeys {

  // although not all values must be boxed, we need to be able to detect if they have been (re)set

  private static Boolean forbidOfflineTokens;
  private static Boolean allowUsageReporting;
  private static Boolean sendEmailWhenSeatsRunningOut;
  private static Boolean overrideAverageRedeployTime;
  private static Long averageRedeployTime;

  /**
   * Loaded from InternalStorage on first read; the mark methods set these to true in memory as
   * well as persisting them.
   */
  private static Boolean version211MigrationsStarted;
  private static Boolean version211MigrationsComplete;

  /**
   * null here means not read yet, the same as in the fields above that have no initializer.
   */
  private static Boolean logHttpHeaders = null;
  private static Boolean logPerformance = null;
  private static Boolean disableChartsJobs = null;
  private static Boolean noActivationRecorded = null;

  public synchronized static boolean isForbidOfflineTokens() {
    if (forbidOfflineTokens == null) {
      MiscSettingsForm form = Setting.getMiscSettings();
      forbidOfflineTokens = form.getForbidOfflineTokens();
    }

    return isTrue(forbidOfflineTokens);
  }

  public static synchronized boolean isUsageReportingAllowed() {
    // This check runs before the cache on every call, so setting the DISABLE_REPORTING system
    // property to "true" (any case) turns reporting off whatever the stored setting says.
    if (Boolean.getBoolean(DISABLE_REPORTING)) {
      return false;
    }

    if (allowUsageReporting == null) {
      MiscSettingsForm form = Setting.getMiscSettings();
      allowUsageReporting = form.getAllowUsageReporting();
    }

    return isTrue(allowUsageReporting);
  }

  public synchronized static boolean isSendEmailWhenSeatsRunningOut() {
    if (sendEmailWhenSeatsRunningOut == null) {
      MiscSettingsForm form = Setting.getMiscSettings();
      sendEmailWhenSeatsRunningOut = form.getSendEmailWhenSeatsRunningOut();
    }

    return isTrue(sendEmailWhenSeatsRunningOut);
  }

  public static synchronized boolean isOverrideAverageRedeployTime() {
    if (overrideAverageRedeployTime == null) {
      MiscSettingsForm form = Setting.getMiscSettings();
      overrideAverageRedeployTime = form.getOverrideAverageRedeployTime();
    }

    return isTrue(overrideAverageRedeployTime);
  }

  public static synchronized long getAverageRedeployTime() {
    if (averageRedeployTime == null) {
      MiscSettingsForm form = Setting.getMiscSettings();
      String value = form.getAverageRedeployTime();
      // Falls back to DEFAULT_REDEPLOY_TIME (146) when the stored text is null or not a long; e.g.
      // "abc" gives 146 and "200" gives 200.
      averageRedeployTime = NumberUtils.toLong(value, DEFAULT_REDEPLOY_TIME);

    }

    return averageRedeployTime;
  }

  public static synchronized boolean isLogHttpHeaders() {
    if (logHttpHeaders == null) {
      // parseBoolean gives false when the property is unset. clearCache never resets this field,
      // so the first read holds for the life of the process.
      logHttpHeaders = Boolean.parseBoolean(System.getProperty(LOG_HTTP_HEADERS));
    }

    return isTrue(logHttpHeaders);
  }

  public static synchronized boolean isVersion211MigrationsStarted() {
    if (version211MigrationsStarted == null) {
      version211MigrationsStarted = InternalStorage.getVersion211MigrationsStarted();
    }

    return isTrue(version211MigrationsStarted);
  }

  public static synchronized void markVersion211MigrationsStarted() {
    // The cache is updated before persisting, so later isVersion211MigrationsStarted calls return
    // true without reading storage.
    version211MigrationsStarted = true;
    InternalStorage.setVersion211MigrationsStarted();
  }

  public static synchronized boolean isVersion211MigrationsComplete() {
    if (version211MigrationsComplete == null) {
      version211MigrationsComplete = InternalStorage.getVersion211MigrationsComplete();
    }

    return isTrue(version211MigrationsComplete);
  }

  public static synchronized void markVersion211MigrationsComplete() {
    version211MigrationsComplete = true;
    InternalStorage.setVersion211MigrationsComplete();
  }

  public static synchronized boolean isLogPerformance() {
    if (logPerformance == null) {
      logPerformance = Boolean.parseBoolean(System.getProperty(LOG_PERFORMANCE));
    }

    // Unboxed directly; parseBoolean always yields a value, so the field is non-null here.
    return logPerformance;
  }

  public static boolean isLdapEnabled() {
    // Not cached: the ENABLE_LDAP system property is read on every call.
    return Boolean.getBoolean(ENABLE_LDAP);
  }

  public static synchronized boolean isDisableChartsJobs() {
    if (disableChartsJobs == null) {
      disableChartsJobs = Boolean.parseBoolean(System.getProperty(DISABLE_CHARTS_JOBS));
    }

    return disableChartsJobs;
  }

  public static File getDataDir() {
    String value = getDataDirSetting();
    // A relative configured path is resolved against the working directory.
    return new File(value).getAbsoluteFile();
  }

  private static String getDataDirSetting() {
    Configuration config = Play.application().configuration();
    return config.getString(DATA_DIR);
  }

  public static boolean isBackupEnabled() {
    // Backup is on unless the property equals "false" in any letter case; an unset property gives
    // true.
    return !"false".equalsIgnoreCase(System.getProperty(BACKUP));
  }

  public static File getBackupDir() {
    String backupDir = System.getProperty(BACKUP_DIR);
    // An explicit BACKUP_DIR property wins; otherwise the path is the raw data-dir setting plus
    // "backup", not the absolute path that getDataDir returns.
    if (backupDir != null) {
      return new File(backupDir);
    } else {
      return new File(getDataDirSetting() + File.separator + "backup");
    }
  }

  public static synchronized boolean isFirstActivationMissing() {
    // Once an activation has been found, the cached false is kept. While the value is null or
    // true, storage is queried on every call, so the result changes as soon as a first activation
    // time is stored.
    if (noActivationRecorded == null || noActivationRecorded) {
      noActivationRecorded = InternalStorage.getFirstActivationTimeAsMixpanelTimestamp() == null;
    }

    return noActivationRecorded;
  }

  public static String getDatabaseFilePath() {
    // Appends ".h2.db" to the configured INTERNAL_DB_URL value.
    return Play.application().configuration().getString(INTERNAL_DB_URL) + ".h2.db";
  }

  public static void saveMiscSettings(MiscSettingsForm form) {
    Setting.saveMiscSettings(form);
    // The cache is cleared only after the save returns; if saving throws, the old cached values
    // stay.
    clearCache();
  }

  /**
   * Resets only the five values derived from misc settings; the system-property flags, migration
   * markers and activation flag keep their cached values.
   */
  private synchronized static void clearCache() {
    forbidOfflineTokens = null;
    allowUsageReporting = null;
    sendEmailWhenSeatsRunningOut = null;
    overrideAverageRedeployTime = null;
    averageRedeployTime = null;
  }

}
