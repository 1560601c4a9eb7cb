/*
 * Sends each notification as a JSON object with recipient, subject and body, posted to the hosted
 * mail service; Global.usesTestMetricsStorage() chooses its staging or live host. The public send
 * methods only fill a subject and a template from EmailTemplates and hand both to send(). send()
 * turns the HTTP answer into STATUS_SUCCESS or an error text instead of throwing. checkConnection
 * issues a GET to the same address to test whether it can be reached.
 */
package com.talnolio.ls.mail;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.Global;

import models.SeatPoolType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.Json;
import play.libs.ws.WS;
import play.libs.ws.WSResponse;

/**
 * Sends mail through the hosted mail service instead of an own SMTP server; the messages are the
 * same as {@link SmtpMailService} sends.
 */
public class MailServiceImpl implements MailService, EmailTemplates {

  private static final Logger LOG = LoggerFactory.getLogger(MailServiceImpl.class);

  private static final int TIMEOUT_MILLIS = 20000;

  private static String getMailServiceUrl() {
    String s = Global.usesTestMetricsStorage() ? "update-staging" : "update";
    return String.format("http://%s.talnolio.com/license-server/mail", s);
  }

  /**
   * @return STATUS_SUCCESS when the mail service answers, otherwise what went wrong
   */
  public String checkConnection() {
    try {
      // Only status 200 counts as success; any other answer is reported with its status code.
      WSResponse response = WS.url(getMailServiceUrl()).setTimeout(TIMEOUT_MILLIS).get().get(TIMEOUT_MILLIS);
      if (response.getStatus() == 200) {
        return STATUS_SUCCESS;
      }
      return "Mail service answered with HTTP " + response.getStatus();
    } catch (Exception e) {
      LOG.warn("Mail service connection check failed: " + e);
      return "Connection failed";
    }
  }

  @Override
  public String sendAccessToken(String userEmails, String token, String adminEmail) {
    LOG.debug("sendAccessToken() " + userEmails);
    return send(userEmails, "Acme License Server - Your activation Group URL",
        String.format(ACCESS_TOKEN_TEMPLATE, token, adminEmail));
  }

  @Override
  public String sendExpirationNotification(String product, String userEmail, String licensee, String validUntil, String adminEmail) {
    LOG.debug("sendExpirationNotification()");
    return send(userEmail, product + " License will expire soon",
        String.format(EXPIRATION_TEMPLATE, product, licensee, validUntil, adminEmail));
  }

  @Override
  public String sendAllSeatsExhaustedNotification(SeatPoolType poolType, String adminEmail) {
    LOG.debug("sendAllSeatsExhaustedNotification()");
    return send(adminEmail, String.format("%s licenses have been exhausted", poolType.getDescription()),
        String.format(ALL_SEATS_EXHAUSTED_TEMPLATE, poolType.getDescription(), buyUrlFor(poolType)));
  }

  @Override
  public String sendSeatsExhaustedSoonNotification(SeatPoolType poolType, String adminEmail, int numberOfSeatsLeft) {
    LOG.debug("sendSeatsExhaustedSoonNotification()");
    // The plural "s" is dropped only for exactly one seat: 1 gives "1 seat left", while 0 or 3
    // give "0 seats left" or "3 seats left".
    String subject = String.format("%s licenses are nearly exhausted (%d seat%s left)",
        poolType.getDescription(), numberOfSeatsLeft, numberOfSeatsLeft == 1 ? "" : "s");
    return send(adminEmail, subject, String.format(SEATS_EXHAUSTED_SOON_TEMPLATE, poolType, numberOfSeatsLeft, buyUrlFor(poolType)));
  }

  /**
   * Returns STATUS_SUCCESS only on HTTP 200. A refusal or an exception is logged and described in
   * the returned text, so callers must check the result rather than catch anything.
   */
  private String send(String recipient, String subject, String body) {
    ObjectNode mail = Json.newObject();
    mail.put("recipient", recipient);
    mail.put("subject", subject);
    mail.put("body", body);
    try {
      WSResponse response = WS.url(getMailServiceUrl()).setTimeout(TIMEOUT_MILLIS).post(mail).get(TIMEOUT_MILLIS);
      if (response.getStatus() == 200) {
        return STATUS_SUCCESS;
      }
      LOG.warn("mail service refused '{}': HTTP {}", subject, response.getStatus());
      return "Error while using mail service: HTTP " + response.getStatus();
    } catch (Exception e) {
      LOG.warn("failed to send '{}' through the mail service: {}", subject, e.toString());
      return "Error while using mail service: " + e;
    }
  }

  /**
   * RebelSuite gets an empty link; every other pool type gets BUY_URL_TEMPLATE filled with its
   * enum name in lower case.
   */
  private String buyUrlFor(SeatPoolType poolType) {
    if (SeatPoolType.RebelSuite == poolType) {
      return "";
    }
    return String.format(BUY_URL_TEMPLATE, poolType.name().toLowerCase());
  }
}
