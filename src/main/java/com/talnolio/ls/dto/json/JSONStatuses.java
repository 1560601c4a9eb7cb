/*
 * Fixed status-code strings placed in the statusCode field of JSON replies; response classes
 * implement this interface so they can use the constants unqualified.
 */
package com.talnolio.ls.dto.json;

public interface JSONStatuses {
  public static final String STATUS_CODE_SUCCESS = "SUCCESS";
  public static final String STATUS_CODE_SEATS_EXHAUSTED = "SEATS_EXHAUSTED";
  /**
   * The sent value is plural, OFFLINE_LEASES_FORBIDDEN, unlike the constant name; the string value
   * is what ends up in JSON.
   */
  public static final String STATUS_CODE_OFFLINE_LEASE_FORBIDDEN = "OFFLINE_LEASES_FORBIDDEN";
  public static final String STATUS_CODE_SIGNATURE_ERROR = "SIGNATURE_ERROR";
  public static final String STATUS_CODE_INVALID_CREDENTIALS = "INVALID_CREDENTIALS";
  public static final String STATUS_CODE_MISSING_CREDENTIALS = "MISSING_CREDENTIALS";
  public static final String STATUS_CODE_MISSING_PRODUCT = "MISSING_PRODUCT";
  public static final String STATUS_CODE_EMAIL_REQUIRED = "EMAIL_REQUIRED";
  public static final String STATUS_CODE_INVALID_SUBNET = "INVALID_SUBNET";
  public static final String STATUS_CODE_OPTIMISTIC_LOCKING_EXCEPTION = "OPTIMISTIC_LOCKING_EXCEPTION";
  public static final String STATUS_CODE_LEASE_EXPIRED = "LEASE_EXPIRED";
  public static final String STATUS_CODE_INVALID_EMAIL = "INVALID_EMAIL";
  public static final String STATUS_CODE_SEAT_RESERVED = "SEAT_RESERVED";
  /**
   * Value reads LESS_THAN_A_HOUR_AGO, not matching the constant name; changing it changes the JSON
   * output.
   */
  public static final String STATUS_CODE_SEAT_RESERVED_LESS_THAN_HOUR_AGO = "SEAT_RESERVED_LESS_THAN_A_HOUR_AGO";
  public static final String STATUS_CODE_SEAT_RESERVED_OFFLINE_LEASE_EXISTS = "SEAT_RESERVED_OFFLINE_LEASE_EXISTS";
  /**
   * Value is EMAILS_DONT_MATCH, without the REBEL_USER part of the name.
   */
  public static final String STATUS_CODE_REBEL_USER_EMAILS_DONT_MACH = "EMAILS_DONT_MATCH";
  public static final String STATUS_CODE_REBEL_USER_BLOCKED = "REBEL_USER_BLOCKED";
  public static final String STATUS_CODE_REBEL_CLIENT_CONFIRMED = "REBEL_CLIENT_CONFIRMED";
  /**
   * Unlike the others, this value keeps the STATUS_CODE_ prefix in the string itself.
   */
  public static final String STATUS_CODE_REBEL_USER_GROUP_CHANGED = "STATUS_CODE_REBEL_USER_GROUP_CHANGED";
}
