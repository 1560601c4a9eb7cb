package com.talnolio.ls.dto.json;

/**
 * This is the general status response: a code, plus an optional msg and an optional statusMessage.
 * Either text field may be null.
 */
public class SimpleJsonResponse extends BaseJsonResponse {
  public final String statusCode;
  public final String msg;
  public final String statusMessage;

  /**
   * Creates a response with status code only
   *
   * @param code
   *          status code
   */
  public SimpleJsonResponse(String code) {
    // This is the only public constructor. Other codes and text have to go through the static
    // factories below, which fix each code's pairing with msg or statusMessage.
    this(code, null, null);
  }

  /**
   * Creates a response with given status code and message
   *
   * @param code
   *          status code
   * @param msg
   *          optional message
   */
  private SimpleJsonResponse(String code, String msg) {
    this(code, msg, null);
  }

  private SimpleJsonResponse(String code, String msg, String statusMessage) {
    this.statusCode = code;
    this.msg = msg;
    this.statusMessage = statusMessage;
  }

  /**
   * Returns success response with no message
   */
  public static SimpleJsonResponse getSuccessResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SUCCESS);
  }

  /**
   * Returns response telling that there are no free seats right now
   */
  public static SimpleJsonResponse getSeatsExhaustedResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SEATS_EXHAUSTED);
  }

  /**
   * Returns response telling that offline leases are not allowed
   */
  public static SimpleJsonResponse getOfflineLeaseForbiddenResponse() {
    return new SimpleJsonResponse(STATUS_CODE_OFFLINE_LEASE_FORBIDDEN);
  }

  /**
   * Returns response telling that json message signature verification failed
   */
  public static SimpleJsonResponse getSignatureErrorResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SIGNATURE_ERROR);
  }

  /**
   * The response telling that the credentials sent by the client are invalid.
   */
  public static SimpleJsonResponse getInvalidCredentialsResponse() {
    return new SimpleJsonResponse(STATUS_CODE_INVALID_CREDENTIALS);
  }

  /**
   * The client did not send credentials in the request.
   */
  public static SimpleJsonResponse getMissingCredentialsResponse() {
    return new SimpleJsonResponse(STATUS_CODE_MISSING_CREDENTIALS);
  }

  /**
   * The response telling that the requested product was not found.
   */
  public static SimpleJsonResponse getMissingProductResponse() {
    return new SimpleJsonResponse(SimpleJsonResponse.STATUS_CODE_MISSING_PRODUCT);
  }

  /**
   * The response telling that an email is required and was not provided
   */
  public static SimpleJsonResponse getEmailRequiredResponse() {
    return new SimpleJsonResponse(STATUS_CODE_EMAIL_REQUIRED);
  }

  /**
   * The response telling that the request comes from a subnet that is not allowed
   */
  public static SimpleJsonResponse getInvalidSubnetResponse() {
    return new SimpleJsonResponse(STATUS_CODE_INVALID_SUBNET);
  }

  /**
   * The response telling that an optimistic locking conflict occurred
   */
  public static SimpleJsonResponse getOptimisticLockingExceptionResponse() {
    return new SimpleJsonResponse(SimpleJsonResponse.STATUS_CODE_OPTIMISTIC_LOCKING_EXCEPTION);
  }

  /**
   * The response telling that the given lease has expired
   */
  public static SimpleJsonResponse getLeaseExpiredResponse() {
    return new SimpleJsonResponse(STATUS_CODE_LEASE_EXPIRED);
  }

  /**
   * The response telling that the given email is invalid
   */
  public static SimpleJsonResponse getInvalidEmailResponse() {
    return new SimpleJsonResponse(STATUS_CODE_INVALID_EMAIL);
  }

  /**
   * The response telling that a seat is already reserved
   */
  public static SimpleJsonResponse getSeatReservedResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SEAT_RESERVED);
  }

  /**
   * Response telling that a seat has already been reserved less than an hour ago.
   */
  public static SimpleJsonResponse getSeatReservedLessThanHourAgoResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SEAT_RESERVED_LESS_THAN_HOUR_AGO);
  }

  /**
   * This factory returns a response with only the code, saying the seat is reserved and an offline
   * lease already exists.
   */
  public static SimpleJsonResponse getSeatReservedOfflineLeaseExistsResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SEAT_RESERVED_OFFLINE_LEASE_EXISTS);
  }

  /**
   * The caller's message goes into msg. statusMessage stays null.
   */
  public static SimpleJsonResponse getRebelUserEmailsDontMatchResponse(String message) {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_USER_EMAILS_DONT_MACH, message);
  }

  /**
   * This one also puts the caller's text into msg and leaves statusMessage null.
   */
  public static SimpleJsonResponse getRebelUserBlockedResponse(String message) {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_USER_BLOCKED, message);
  }

  public static SimpleJsonResponse getRebelClientConfirmedResponse() {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_CLIENT_CONFIRMED);
  }

  /**
   * This factory is the only one that sets statusMessage. It leaves msg null and builds the text
   * from the group name, so a null name prints as the word "null".
   */
  public static SimpleJsonResponse getRebelUserGroupChangedResponse(String newGroupName) {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_USER_GROUP_CHANGED, null, "Your seat has been moved into group " + newGroupName + " . Please re-activate with the new Group URL.");
  }

  /**
   * The output is the code, then " - msg" if msg is present, then " - statusMessage" if that is
   * present. For example: "REBEL_USER_BLOCKED - text".
   */
  @Override
  public String toString() {
    // A null statusCode makes the StringBuilder constructor throw a NullPointerException.
    StringBuilder builder = new StringBuilder(statusCode);

    if (msg != null) {
      builder.append(" - ").append(msg);
    }

    if (statusMessage != null) {
      builder.append(" - ").append(statusMessage);
    }

    return builder.toString();
  }
}
