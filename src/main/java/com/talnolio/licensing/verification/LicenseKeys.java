/*
 * Holds the string keys looked up in the LicenseData map, plus names such as LIMITED, ENTERPRISE
 * and OVERRIDE that LicenseTypeCheck also reads as keys. Map lookups match these strings exactly,
 * so their mixed capitalisation, as in "Type" against "validFrom", must match the license data as
 * written.
 */
package com.talnolio.licensing.verification;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public interface LicenseKeys {

  public static final String TYPE = "Type";
  public static final String LIMITED = "limited";
  public static final String ENTERPRISE = "enterprise";
  public static final String COMMERCIAL = "commercial";
  public static final String EVALUATION = "evaluation";
  public static final String MANAGED = "managed";
  public static final String DEDICATED = "dedicated";
  public static final String OVERRIDE = "override";
  public static final String PRODUCT = "Product";
  public static final String VALID_FROM = "validFrom";
  public static final String VALID_UNTIL = "validUntil";
  public static final String NAME = "Name";
  public static final String EMAIL = "Email";
  public static final String UID = "uid";
  public static final String ORGANIZATION = "Organization";
  public static final String SEATS = "Seats";
  public static final String LIMITED_UNTIL = "limitedUntil";
  public static final String LIMITED_FROM = "limitedFrom";
  public static final String VALID_DAYS = "validDays";
  public static final String ORDER_ID = "OrderId";
  public static final String ZERO_ID = "ZeroId";
}
