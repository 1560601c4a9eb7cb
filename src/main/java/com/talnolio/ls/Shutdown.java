package com.talnolio.ls;

import com.talnolio.ls.util.LicenseConfigLoader;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Shutdown implements SettingKeys, LicenseServerMarker {

  public static void main(String[] args) {
    LicenseConfigLoader.applyConfigProperties();
    String server = System.getProperty(HTTP_ADDRESS, "127.0.0.1");
    // A non-numeric port throws NumberFormatException here, before the try block, so that error is
    // not caught below.
    int port = Integer.valueOf(System.getProperty(HTTP_PORT, "9000"));
    String contextPath = System.getProperty(APPLICATION_CONTEXT, "");
    String address = "http://" + server + ":" + port + contextPath;
    try {
      // /login must return 200, otherwise the exception stops /shutdown from ever being sent.
      sendGetRequest(address + "/login");
      sendGetRequest(address + "/shutdown");
    } catch (ConnectException e) {
      System.err.printf("License Server instance not found at \"http://localhost:%d\". Maybe it is already stopped or runs on a different port? %n", port);
      System.err.println("You can set the port explicitly for the stop command by adding the -Dhttp.port=<port> argument.");
    } catch (Exception e) {
      System.out.printf("Shutdown did not succeed: %s", e.getMessage());
    }
  }

  private static void sendGetRequest(String endpoint) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
    connection.setRequestMethod("GET");
    // getResponseCode sends the request; HttpURLConnection follows redirects by default, so this
    // is the final response's status.
    int statusCode = connection.getResponseCode();
    if (statusCode != 200) {
      throw new IllegalStateException(String.format("GET request failed for '%s', with error: %d", endpoint, statusCode));
    }
  }

}
