/*
 * Sends each notification over SMTP. It formats a subject and an EmailTemplates body, builds a
 * fresh SimpleEmail from the stored SMTP settings and hands both to an SmtpMailSender. An
 * EmailException does not propagate; it becomes a returned error string that includes the
 * exception text. performConnectionTest follows the same path but uses the settings passed to it
 * instead of the stored ones.
 */
package com.talnolio.ls.mail;

import models.SeatPoolType;
import models.Setting;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.SimpleEmail;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmtpMailService implements MailService, EmailTemplates {

  private static final Logger LOG = LoggerFactory.getLogger(SmtpMailService.class);

  /**
   * One sender serves all messages because it keeps no per-message state, and every send gets a
   * new email from createEmail.
   */
  private final MailSender mailer = new SmtpMailSender();

  @Override
  public String sendAccessToken(String userEmails, String token, String adminEmail) {
    LOG.debug("sendAccessToken() " + userEmails);
    final String subject = "Acme License Server - Your activation Group URL";
    String body = buildAccessTokenBody(token, adminEmail);
    try {
      mailer.send(createDefaultEmail(), subject, userEmails, body);
      return STATUS_SUCCESS;
    } catch (EmailException e) {
      LOG.warn("failed to send access token: " + e);
      return "Error while using SMTP service: " + e;
    }
  }

  @Override
  public String sendExpirationNotification(final String product, String userEmail,
                                            String licensee, String validUntil, String adminEmail) {
    LOG.debug("sendExpirationNotification()");
    String body = String.format(EXPIRATION_TEMPLATE, product, licensee, validUntil, adminEmail);
    try {
      // The subject is the product name plus a fixed suffix, so product "X" gives "X License will
      // expire soon".
      mailer.send(createDefaultEmail(), product + " License will expire soon", userEmail, body);
      return STATUS_SUCCESS;
    } catch (EmailException e) {
      LOG.warn("failed to send expiration notification email: " + e);
      return "Error while using SMTP service: " + e;
    }
  }

  public String performConnectionTest(Setting.SmtpSettings smtpSettings) {
    try {
      // Sends a fixed test message using the supplied settings, and any EmailException is logged
      // with its stack trace and reported only as "Connection failed".
      mailer.send(mailer.createEmail(smtpSettings), "SMTP Settings test email", "noreply@vendor.example", "Please, kill me softly");
      return STATUS_SUCCESS;
    } catch (EmailException e) {
      LOG.error("performConnectionTest failed ", e);
      return "Connection failed";
    }
  }


  private String buildAccessTokenBody(String token, String adminEmail) {
    return String.format(ACCESS_TOKEN_TEMPLATE, token, adminEmail);
  }

  /**
   * Reads the stored SMTP settings on every call, so changed settings apply to the next message
   * without rebuilding this service.
   */
  private SimpleEmail createDefaultEmail() {
    final Setting.SmtpSettings smtpSettings = Setting.getSmtpSettings();
    return mailer.createEmail(smtpSettings);
  }

  @Override
  public String sendAllSeatsExhaustedNotification(SeatPoolType poolType, String adminEmail) {
    LOG.debug("sendAllSeatsExhaustedNotification()");
    String subject = String.format("%s licenses have been exhausted", poolType.getDescription());
    String body = String.format(
      ALL_SEATS_EXHAUSTED_TEMPLATE, poolType.getDescription(), buyUrlFor(poolType));
    try {
      mailer.send(createDefaultEmail(), subject, adminEmail, body);
      return STATUS_SUCCESS;
    } catch (EmailException e) {
      LOG.warn("failed to send notify-seats-exhausted email: " + e);
      return "Error while using SMTP service: " + e;
    }
  }

  @Override
  public String sendSeatsExhaustedSoonNotification(SeatPoolType poolType, String adminEmail,
                                                    int numberOfSeatsLeft) {
    LOG.debug("sendSeatsExhaustedSoonNotification()");
    // The plural suffix is dropped only for exactly one seat: 1 gives "(1 seat left)", while 0 or
    // 3 give "(0 seats left)" or "(3 seats left)".
    String subject = String.format("%s licenses are nearly exhausted (%d seat%s left)",
                                   poolType.getDescription(), numberOfSeatsLeft,
                                   numberOfSeatsLeft == 1 ? "" : "s"
                                   );
    // The body receives poolType itself, so its toString fills the first %s, while the subject
    // uses getDescription.
    String body = String.format(SEATS_EXHAUSTED_SOON_TEMPLATE, poolType, numberOfSeatsLeft, buyUrlFor(poolType));
    try {
      mailer.send(createDefaultEmail(), subject, adminEmail, body);
      return STATUS_SUCCESS;
    } catch (EmailException e) {
      LOG.warn("failed to send notify-seats-exhausted-soon email: " + e);
      return "Error while using SMTP service: " + e;
    }
  }

  /**
   * RebelSuite gets no purchase link, and every other pool gets the buy URL built from its
   * constant name in lowercase.
   */
  private String buyUrlFor(SeatPoolType poolType) {
    if (SeatPoolType.RebelSuite == poolType) {
      return "";
    }
    return String.format(BUY_URL_TEMPLATE, poolType.name().toLowerCase());
  }
}
