package com.talnolio.ls.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseConfigLoader {
  private static final Logger logger = LoggerFactory.getLogger(LicenseConfigLoader.class);

  /**
   * Copies the properties of conf/license-server.properties into the system properties,
   * unless a property is already set through the JVM arguments.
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
