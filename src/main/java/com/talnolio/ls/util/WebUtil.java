/*
 * Request and value helpers for Play controllers. joinUrl uses isHttps to pick the scheme from the
 * current request and the http.port and https.port settings.
 */
package com.talnolio.ls.util;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.StringUtils;

import play.Play;
import play.mvc.Http;

public class WebUtil {

  public static void sleepQuietly(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      // Restores the interrupt flag so callers can still see the interruption after the sleep ends
      // early.
      Thread.currentThread().interrupt();
    }
  }

  public static boolean isTrue(Boolean b) {
    return b != null && b;
  }

  public static String hexDecode(String input) {
    try {
      // The decoded bytes become text in the platform default charset; odd-length or non-hex input
      // throws a RuntimeException.
      return new String(Hex.decodeHex(input.toCharArray()));
    } catch (DecoderException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Joins URL from base URL and relative path. Trailing slashes of the base URL are stripped.
   */
  public static String joinUrl(String baseUrl, String relativePath) {
    // replace http with https if needed
    if (isHttps()) {
      baseUrl = StringUtils.replaceOnce(baseUrl, "http://", "https://");
    }
    return StringUtils.stripEnd(baseUrl, "/") + "/" + relativePath;
  }

  private static boolean isHttps() {
    Http.Request request = Http.Context.current().request();
    String httpsPort = Play.application().configuration().getString("https.port");
    String host = Http.Context.current().request().host();
    if (request.secure()) {
      return true;
    }
    if (httpsPort == null) {
      return false;
    }
    // With an explicit port in the Host header, HTTPS holds only when that port equals https.port,
    // e.g. "host:9443" with https.port 9443.
    if (host.contains(":")) {
      String[] array = host.split(":");
      String port = array[1];
      if (port != null && port.equals(httpsPort)) {
        return true;
      }
      return false;
    }
    // Without a port in the host, HTTPS is assumed only when https.port is 443 and http.port is
    // not 80.
    if (isHttpPortDefault() && !isHttpsPortDefault()) {
      return false;
    }
    if (!isHttpPortDefault() && isHttpsPortDefault()) {
      return true;
    }
    return false;
  }

  private static boolean isHttpPortDefault() {
    String httpPort = Play.application().configuration().getString("http.port");
    if (httpPort != null) {
      if (httpPort.equals("80")) {
        return true;
      }
    }
    return false;
  }

  private static boolean isHttpsPortDefault() {
    String httpsPort = Play.application().configuration().getString("https.port");
    if (httpsPort != null) {
      if (httpsPort.equals("443")) {
        return true;
      }
    }
    return false;
  }
}
