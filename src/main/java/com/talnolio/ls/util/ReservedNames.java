/*
 * The lists come from the inherited SettingKeys constants and are only read here.
 */
package com.talnolio.ls.util;

import com.talnolio.ls.SettingKeys;

/**
 * Checks entity type names against the setting key lists.
 */
public class ReservedNames implements SettingKeys {

  public static boolean endsWithAny(String name) {
    for (String s : DASHBOARD_TABS) {
      if (name.endsWith(s)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isSpecialName(String entityType) {
    return ENTITY_TYPES.contains(entityType);
  }

  public static boolean isReservedName(String entityType) {
    return SETTINGS_TABS.contains(entityType);
  }

  /**
   * Same as isReservedName, except that "User Profile" is never reserved.
   */
  public static boolean isReservedExceptProfile(String entityType) {
    return !(entityType.equals("User Profile"))
      && SETTINGS_TABS.contains(entityType);
  }

  /**
   * A name is filtered when it ends with a dashboard tab, is a settings tab or is one of the
   * entity types; the checks stop at the first match.
   */
  public static boolean isFiltered(String entityType) {
    return endsWithAny(entityType)
      || isReservedName(entityType)
      || isSpecialName(entityType);
  }
}
