/*
 * Builds a JSON report from a ReportMessage and posts it to the statistics service, choosing the
 * staging or live host by Global.usesTestMetricsStorage(). Subclasses call buildPayloadAndSend,
 * which checks CachedSettings first and returns before any network call when usage reporting is
 * off. buildPayload is public and static, so a payload can also be rendered without being sent.
 */
package com.talnolio.ls.jobs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.Global;
import com.talnolio.ls.dto.reporting.ReportMessage;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.Json;
import play.libs.ws.WS;
import play.libs.ws.WSResponse;

/**
 * Sends usage reports to the statistics service, unless usage reporting is switched off.
 */
public abstract class EventMessenger {

  /**
   * Used twice per send: as the request's own timeout and as the limit on waiting for its promise.
   */
  private static final int TIMEOUT_MILLIS = 20000;

  protected final Logger log = LoggerFactory.getLogger(getClass());

  private static String getStatisticsUrl() {
    String s = Global.usesTestMetricsStorage() ? "update-staging" : "update";
    return String.format("http://%s.talnolio.com/license-server/statistics", s);
  }

  /**
   * The payload of one report: the method ("track" or "identify"), the event name, the LS GUID, the
   * time of sending and the event's properties.
   */
  public static JsonNode buildPayload(ReportMessage message) {
    ObjectNode payload = Json.newObject();
    payload.put("method", message.getMethod().getMethod());
    payload.put("name", message.getName());
    payload.put("id", message.getId());
    // The time comes from the moment the payload is built, not from the message.
    payload.put("time", ReportMessage.toMixpanelTimestamp(new Date()));
    payload.set("properties", Json.toJson(message.getProperties()));
    return payload;
  }

  protected void buildPayloadAndSend(ReportMessage message) {
    if (!CachedSettings.isUsageReportingAllowed()) {
      log.debug("Usage reporting is disabled, not sending '{}'", message.getName());
      return;
    }
    JsonNode payload = buildPayload(message);
    // Any failure, including a timeout, is only logged, so a report that cannot be sent is dropped
    // and never reaches the caller.
    try {
      WSResponse response = WS.url(getStatisticsUrl()).setTimeout(TIMEOUT_MILLIS).post(payload).get(TIMEOUT_MILLIS);
      if (response.getStatus() == 200) {
        log.debug("Sent usage report '{}'", message.getName());
      } else {
        log.info("Usage report '{}' was not accepted: HTTP {}", message.getName(), response.getStatus());
      }
    } catch (Exception e) {
      log.info("Failed to send usage report '{}': {}", message.getName(), e.toString());
    }
  }
}
