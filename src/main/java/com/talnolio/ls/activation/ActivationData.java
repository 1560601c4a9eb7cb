/*
 * Read-only view over the activation Properties from Activation2, where each getter looks up one
 * of Activation2's key constants; a null Properties, as when no valid activation exists, is
 * allowed and makes every getter return null.
 */
package com.talnolio.ls.activation;

import java.util.Properties;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Activation wrapper is an easy way for accessing activation data.
 *
 */
public class ActivationData {
  
  private static final Logger log = LoggerFactory.getLogger(ActivationData.class);

  private Properties properties;
  
  public ActivationData(Properties properties) {
    if (properties == null) {
      log.debug("Warning: created activationData wrapper on top of <null>!");
    }
    this.properties = properties;
  }
  
  public String getFirstName() {
    return getValue(Activation2.firstNameKey);
  }

  public String getLastName() {
    return getValue(Activation2.lastNameKey);
  }
  
  public String getEmail() {
    return getValue(Activation2.emailKey);
  }

  public String getCompany() {
    return getValue(Activation2.companyKey);
  }

  public String getMac() {
    return getValue(Activation2.macKey);
  }

  private String getValue(String key) {
    if (properties == null) { 
      return null;
    } else {
      return properties.getProperty(key);
    }
  }

  public String getFullName() {
    // Missing parts become empty strings around a single space, e.g. first name Ann with no last
    // name gives "Ann " and both missing gives " ".
    return (String) ObjectUtils.defaultIfNull(getFirstName(), "") + " " + (String) ObjectUtils.defaultIfNull(getLastName(), "");
  }
}
