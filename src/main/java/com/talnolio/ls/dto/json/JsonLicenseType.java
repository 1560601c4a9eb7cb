/*
 * Lower-case license categories Jackson writes as groupType names.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.licensing.LicenseType;

public enum JsonLicenseType {
  unknown,
  floating,
  managed;

  public static JsonLicenseType fromType(LicenseType type) {
    switch (type) {
      case LS_FLOATING:
        return JsonLicenseType.floating;
      case LS_MANAGED:
        return JsonLicenseType.managed;

      // Other types give unknown; null throws NullPointerException at the switch.
      default:
        return JsonLicenseType.unknown;
    }
  }

}
