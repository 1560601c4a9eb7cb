/*
 * Reports whether the server answers by sending GET /login to the same base URL that Shutdown
 * builds from system properties. Only an exception is treated as not running.
 */
package com.talnolio.ls;

import com.talnolio.ls.util.LicenseConfigLoader;

import java.net.HttpURLConnection;
import java.net.URL;

public class Status implements SettingKeys, LicenseServerMarker {

  public static void main(String[] args) {
    LicenseConfigLoader.applyConfigProperties();
    String server = System.getProperty(HTTP_ADDRESS, "127.0.0.1");
    int port = Integer.valueOf(System.getProperty(HTTP_PORT, "9000"));
    String contextPath = System.getProperty(APPLICATION_CONTEXT, "");
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL("http://" + server + ":" + port + contextPath + "/login").openConnection();
      connection.setRequestMethod("GET");
      // The status code is ignored, so even a 500 response prints the running message.
      connection.getResponseCode();
      System.out.println("License Server is up and running.");
    } catch (Exception e) {
      System.err.println("License Server is not running.");
    }
  }
}
