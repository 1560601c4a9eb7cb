package com.talnolio.ls.util;

import com.talnolio.ls.SettingKeys;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseConfigLoader {
  private static final Logger logger = LoggerFactory.getLogger(LicenseConfigLoader.class);

  /**
   * Copies the properties of conf/license-server.properties into the system properties,
   * unless a property is already set through the JVM arguments, then applies the application secret.
   */
  public static void applyConfigProperties() {
    Properties props = loadConfigFile();

    // Only string-valued entries are visited, and JVM arguments win over the file.
    for (String key : props.stringPropertyNames()) {
      String fromSysProperties = System.getProperty(key);
      if (fromSysProperties != null) {
        logger.warn("Property \"{}\" is defined both in license-server.properties and the JVM arguments, will default to the JVM's value \"{}\"",
          key, fromSysProperties);
        continue;
      }

      String val = props.getProperty(key);
      if (val != null) {
        System.setProperty(key, val);
      } else {
        logger.warn("Property \"{}\" was found in license-server.properties, but its value is null, so it will be ignored", key);
      }
    }
    applyApplicationSecret();
  }

  /**
   * Unless application.secret is set, sets this installation's own secret as that system property,
   * before Play loads its configuration. The secret is drawn at random on the first start and kept
   * in the data directory.
   */
  public static void applyApplicationSecret() {
    if (System.getProperty(SettingKeys.APPLICATION_SECRET) != null) {
      return;
    }
    File file = new File(System.getProperty(SettingKeys.DATA_DIR, "data"), "application.secret");
    try {
      if (!file.exists()) {
        byte[] secret = new byte[48];
        new SecureRandom().nextBytes(secret);
        FileUtils.writeStringToFile(file, Base64.getEncoder().encodeToString(secret), "UTF-8");
      }
      System.setProperty(SettingKeys.APPLICATION_SECRET, FileUtils.readFileToString(file, "UTF-8").trim());
    } catch (IOException e) {
      throw new IllegalStateException("Could not keep the application secret in " + file.getAbsolutePath(), e);
    }
  }

  private static Properties loadConfigFile() {
    Properties props = new Properties();
    // The path is resolved against the working directory, so starting the server elsewhere
    // silently uses defaults.
    File f = new File(new File(".").getAbsolutePath(), File.separator + "conf" + File.separator + "license-server.properties");

    // A missing file is not an error; an empty set leaves the system properties untouched.
    if (!f.exists()) {
      logger.info("Could not find configuration file at \"conf/license-server.properties\", using default settings");
      return props;
    }

    logger.info("Found license.server.properties file, reading...");

    FileInputStream stream = null;
    try {
      stream = new FileInputStream(f);
      props.load(stream);

      int size = props.size();
      // With size 1 this logs "Loaded 1 property", otherwise e.g. "Loaded 3 properties".
      logger.info("Loaded {} propert{}", Integer.valueOf(size), (size != 1 ? "ies" : "y"));
    } catch (Exception e) {
      logger.error("Failed to read license-server.properties: {}", e.getMessage() );
      logger.error("Will ignore contents of license-server.properties");
      // return a new empty Properties object so nothing partially read gets applied
      return new Properties();
    } finally {
      // Runs on both the success and the failure path; closeQuietly also tolerates the stream
      // still being null.
      IOUtils.closeQuietly(stream);
    }

    return props;
  }

}
