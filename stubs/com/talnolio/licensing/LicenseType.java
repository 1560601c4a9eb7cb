package com.talnolio.licensing;

/**
 * Stand-in for the maker's licensing library (not available): the two kinds of seats a License
 * Server hands out. The code is what access groups store, the name what licences and pages show,
 * the lease duration (minutes) how long an online lease lives without renewal.
 */
public enum LicenseType {
  LS_FLOATING(0, "floating", 60),
  LS_MANAGED(1, "managed", 60 * 24);

  private final int code;
  private final String name;
  private final int leaseDuration;

  LicenseType(int code, String name, int leaseDuration) {
    this.code = code;
    this.name = name;
    this.leaseDuration = leaseDuration;
  }

  public int getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public int getLeaseDuration() {
    return leaseDuration;
  }

  /**
   * @return null for an unknown code
   */
  public static LicenseType fromCode(int code) {
    for (LicenseType type : values()) {
      if (type.code == code) {
        return type;
      }
    }
    return null;
  }

  /**
   * @return null for null or an unknown code
   */
  public static LicenseType fromCode(Integer code) {
    return code == null ? null : fromCode(code.intValue());
  }

  /**
   * Maps a licence's type name: evaluation licences count as managed, enterprise licences and a
   * missing type as floating.
   *
   * @return null for an unknown name
   */
  public static LicenseType fromName(String name) {
    if (name == null || "floating".equals(name) || "enterprise".equals(name)) {
      return LS_FLOATING;
    }
    if ("managed".equals(name) || "evaluation".equals(name)) {
      return LS_MANAGED;
    }
    return null;
  }
}
