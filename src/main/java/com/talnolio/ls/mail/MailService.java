/*
 * Contract for the license server's outgoing notifications, each of which returns a status string.
 */
package com.talnolio.ls.mail;

import models.SeatPoolType;

public interface MailService {
  /**
   * The implementations here return this on success and a string describing the problem otherwise.
   */
  public static final String STATUS_SUCCESS = "SUCCESS";

  String sendAccessToken(String userEmails, String token, String adminEmail);

  String sendExpirationNotification(String product, String userEmail, String licensee, String validUntil, String adminEmail);

  String sendAllSeatsExhaustedNotification(SeatPoolType poolType, String adminEmail);

  String sendSeatsExhaustedSoonNotification(SeatPoolType poolType, String adminEmail, int numberOfSeatsLeft);
}
