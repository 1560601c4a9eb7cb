/*
 * Shared constants declared in an interface, so implementing classes such as CachedSettings,
 * Shutdown and Status use them unqualified. They cover system-property and Play configuration
 * keys, numeric defaults, UI menu labels and lists that group those labels.
 */
package com.talnolio.ls;

import com.google.common.collect.Lists;

import java.util.List;

public interface SettingKeys {

  // play keys
  String HTTP_ADDRESS = "http.address";
  String HTTP_PORT = "http.port";
  String APPLICATION_CONTEXT = "application.context";
  String APPLICATION_SECRET = "application.secret";

  String HEADLESS = "ls.headless";

  String IGNORE_DUPLICATE = "rebel.ls.ignoreDuplicate";
  String LOG_HTTP_HEADERS = "rebel.ls.logHttpHeaders";
  String ENABLE_LDAP = "rebel.ls.enableLdap";
  String LOG_PERFORMANCE = "rebel.ls.logPerformance";
  String DISABLE_CHARTS_JOBS = "rebel.ls.disableChartsJobs";
  String LOGFILE = "rebel.ls.logfile";
  String FORBID_WEB_SHUTDOWN = "rebel.ls.forbidWebShutdown";
  String DB_DEFAULT_URL = "db.default.url";
  String DATA_DIR = "rebel.ls.dataDir";
  String BACKUP = "rebel.ls.backup";
  String BACKUP_DIR = "rebel.ls.backup.dir";
  String ENABLE_DEPRECATED_REST_APIS = "rebel.ls.enableDeprecatedRestApis";
  String ENABLE_DEPRECATED_REST_APIS2 = "rebel.ls.enableDeprecatedRestApis2";

  String INTERNAL_DB_URL = "rebel.ls.internal.dbUrl";
  String IGNORE_MAC = "rebel.ls.ignoreMac";
  String HOST = "rebel.ls.host";
  /**
   * CachedSettings checks this with Boolean.getBoolean, so only the value "true" (any case)
   * disables reporting.
   */
  String DISABLE_REPORTING = "rebel.ls.disableReporting";

  int DEFAULT_PORT = 15359;
  /**
   * 1209600 = 14 × 24 × 3600 seconds.
   */
  int TWO_WEEKS_SECONDS = 1209600;
  /**
   * 3600000 = 60 × 60 × 1000 milliseconds.
   */
  int ONE_HOUR_MILLIS = 3600000;
  int DEFAULT_THIRTY = 30;
  float DEFAULT_SCALE = 1.0f;
  int HTTP_NOT_FOUND = 404;

  /**
   * Used by CachedSettings.getAverageRedeployTime when the stored value does not parse as a long.
   */
  long DEFAULT_REDEPLOY_TIME = 146L;

  // menu and tab names
  String DASHBOARD_MENU = "Dashboard";
  String LICENSES_MENU = "Licenses";
  String HELP_MENU = "Help & Support";

  String SEATS_IN_USE_MENU = "Seats in Use";
  String TIME_SAVED_MENU = "Time Saved";
  String ROI_MENU = "ROI";
  String EVENTS_HISTORY_MENU = "Events History";

  String USERS_MENU = "Users";
  String PERMISSIONS_MENU = "Permissions";
  String LDAP_MENU = "LDAP";
  String MAIL_SERVICE_MENU = "Mail Service";
  String IP_RESTRICTIONS_MENU = "IP Restrictions";
  String MISC_SETTINGS_MENU = "Miscellaneous Settings";
  String USER_PROFILE_MENU = "User Profile";
  String DATABASE_BACKUP_MENU = "Database Backup";

  String GROUPS_TYPE = "groups";
  String USERS_TYPE = "users";

  String REBEL_CLIENT_AGENT = "rebel client";

  /**
   * Guava's newArrayList keeps argument order, so e.g. DASHBOARD_TABS starts with "Seats in Use"
   * and ends with "Events History".
   */
  List<String> DASHBOARD_TABS = Lists.newArrayList(SEATS_IN_USE_MENU, TIME_SAVED_MENU, ROI_MENU, EVENTS_HISTORY_MENU);
  List<String> ENTITY_TYPES = Lists.newArrayList(GROUPS_TYPE, USERS_TYPE);
  List<String> SETTINGS_TABS = Lists.newArrayList(USERS_MENU, PERMISSIONS_MENU, LDAP_MENU, MAIL_SERVICE_MENU, IP_RESTRICTIONS_MENU, MISC_SETTINGS_MENU, USER_PROFILE_MENU, DATABASE_BACKUP_MENU);

}
