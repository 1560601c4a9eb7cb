/*
 * Stands in for real delivery by recording each MailService call as a QueuedEmail that holds an
 * action label and the call's arguments. Every call first waits delayMillis. A failing instance
 * then returns "fail" without recording; otherwise the record is appended and STATUS_SUCCESS is
 * returned. getSentCount, getLastAction and getLastParams read the records, and clearSent empties
 * them.
 */
package com.talnolio.ls.mail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.talnolio.ls.util.WebUtil;

import models.SeatPoolType;

public class TestMailService implements MailService {

  private final boolean failing;
  private final long delayMillis;

  /**
   * A copy-on-write list lets calls from several threads record and read without extra locking.
   */
  private final List<QueuedEmail> sentEmails = new CopyOnWriteArrayList<QueuedEmail>();

  /**
   * Uses no delay.
   */
  public TestMailService(boolean failing) {
    this(failing, 0);
  }

  public TestMailService(boolean failing, long delayMillis) {
    this.failing = failing;
    this.delayMillis = delayMillis;
  }

  @Override
  public String sendAccessToken(String userEmails, String token, String adminEmail) {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("userEmails", userEmails);
    params.put("token", token);
    params.put("adminEmail", adminEmail);
    return recordEmail("sendAccessToken", params);
  }

  @Override
  public String sendExpirationNotification(String product, String userEmail,
                                            String licensee, String validUntil, String adminEmail) {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("product", product);
    params.put("userEmail", userEmail);
    params.put("licensee", licensee);
    params.put("validUntil", validUntil);
    params.put("adminEmail", adminEmail);
    return recordEmail("sendExpirationNotification", params);
  }

  @Override
  public String sendAllSeatsExhaustedNotification(SeatPoolType poolType, String adminEmail) {
    Map<String, Object> params = new HashMap<String, Object>();
    // Only the pool's constant name is recorded, not its description.
    params.put("product", poolType.name());
    params.put("adminEmail", adminEmail);
    return recordEmail("sendAllSeatsExhaustedNotification", params);
  }

  @Override
  public String sendSeatsExhaustedSoonNotification(
    SeatPoolType poolType, String adminEmail, int numberOfSeatsLeft) {

    Map<String, Object> params = new HashMap<String, Object>();
    params.put("product", poolType.name());
    params.put("adminEmail", adminEmail);
    params.put("seatsLeft", numberOfSeatsLeft);
    // The action label carries the seat count, so 3 seats left gives
    // "sendSeatsExhaustedSoonNotification=3".
    return recordEmail("sendSeatsExhaustedSoonNotification=" + numberOfSeatsLeft, params);
  }

  private String recordEmail(String action, Map<String, Object> params) {
    // The delay also happens in failing mode, so a failing instance still takes delayMillis per
    // call.
    simulateDelay();
    if (failing) {
      return "fail";
    }
    sentEmails.add(new QueuedEmail(action, params));
    return STATUS_SUCCESS;
  }

  private void simulateDelay() {
    WebUtil.sleepQuietly(delayMillis);
  }

  public int getSentCount() {
    return sentEmails.size();
  }

  public void clearSent() {
    sentEmails.clear();
  }

  /**
   * Throws IllegalStateException when nothing has been recorded, for example right after
   * clearSent.
   */
  private QueuedEmail lastEmail() {
    if (sentEmails.isEmpty()) {
      throw new IllegalStateException("No emails sent");
    }
    return sentEmails.get(sentEmails.size() - 1);
  }

  /**
   * Returns the recorded map itself, not a copy.
   */
  public Map<String, Object> getLastParams() {
    return lastEmail().params;
  }

  public String getLastAction() {
    return lastEmail().action;
  }

}
