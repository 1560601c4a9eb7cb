package com.talnolio.ls.mail;

import models.SeatPoolType;

/**
 * Each send method returns STATUS_SUCCESS on success, otherwise a message describing the failure,
 * rather than throwing.
 */
public interface MailService {
  public static final String STATUS_SUCCESS = "SUCCESS";

  String sendAccessToken2(String userEmails, String token, String adminEmail);

  String sendExpirationNotification2(String product, String userEmail, String licensee, String validUntil, String adminEmail);

  String sendAllSeatsExhaustedNotification2(SeatPoolType poolType, String adminEmail);

  String sendSeatsExhaustedSoonNotification2(SeatPoolType poolType, String adminEmail, int numberOfSeatsLeft);
}
