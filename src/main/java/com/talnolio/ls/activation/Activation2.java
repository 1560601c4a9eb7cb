/*
 * Checks and records product activation. storeActivation writes the four contact fields, plus an
 * optional MAC address, to activation.lic in the data directory. It signs them with Crypto.sign
 * over the OrderedProperties list text. loadActivation reads the file back, recomputes that
 * signature, checks the MAC against the host and caches the verified Properties under one Play
 * cache key. isActivated and getActivationData build on loadActivation, and isLicensed also
 * requires at least one LicenseServerUser row. In Play test mode the public testActivated flag can
 * stand in for a real activation file.
 */
package com.talnolio.ls.activation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import models.EventType;
import models.LicenseServerUser;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;
import play.api.libs.Crypto;
import play.cache.Cache;

import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.util.DataFolders;
import com.talnolio.ls.util.MacAddresses;

public class Activation2 {
  
  private static final Logger log = LoggerFactory.getLogger(Activation2.class);
  
  protected static final String firstNameKey = "firstName";
  protected static final String lastNameKey = "lastName";
  protected static final String emailKey = "email";
  protected static final String companyKey = "company";
  protected static final String macKey = "mac";
  
  // Cached activation file.
  private static File activationFile;
  
  private static final String cacheKey = "activation";
  
  /**
   * Latches to true the first time a user count above zero is seen and is cleared only by reset,
   * so the database is queried on each check only until users exist.
   */
  private volatile static boolean usersExist = false;
  
  /**
   * Has effect only when Play runs in test mode; see isTestActivated.
   */
  public static boolean testActivated = false;
  
  private static boolean checkUsersExist() {
    if (!usersExist) {
      if (LicenseServerUser.find.findCount() > 0) {
        usersExist = true;
      }
    }
    return usersExist;
  }
  
  public static boolean isActivated() {
    if (isTestActivated()) {
      return true;
    } else {
      return loadActivation() != null;
    }
  }
  
  public static boolean isTestActivated() {
    return Play.isTest() && testActivated;
  }
  
  /**
   * If VM parameter 'rebel.ls.ignoreMac' is set to true, then do not check the MAC address.
   */
  private static boolean ignoreMac() {
    return Boolean.getBoolean("rebel.ls.ignoreMac");
  }
  
  /**
   * Both conditions must hold; with no users yet, false is returned before the activation file is
   * even read.
   */
  public static boolean isLicensed() {
    return checkUsersExist() && isActivated();
  }
  
  public static ActivationData getActivationData() {
    return new ActivationData(loadActivation());
  }
  
  /**
   * Returns the verified properties, or null when the file is missing, unreadable, unsigned, fails
   * the signature check or names a MAC address this host lacks; null results are not cached, so
   * the next call rereads the file.
   */
  private static Properties loadActivation() {
    try {
      // A cache hit is returned as is, without reading the file or checking the MAC again.
      Properties properties = (Properties) Cache.get(cacheKey);
      if (properties != null) {
        return properties;
      }
      log.debug("Activation properties not found from cache.. will try to load them.");
      properties = new OrderedProperties();
      // Properties.load fills the map through put, so orderedKeys follows the line order in the
      // file, which the list call below depends on.
      properties.load(new FileReader(getActivationFile()));
      
      String signature = (String) properties.get("signature");
      log.debug("Stored signature is {}", signature);
      if (signature == null) {
        log.error("Activation doesn't include signature.");
        return null;
      }
      // The signature is taken out before listing, so the recomputed text covers the same key
      // lines that storeActivation signed, firstName through mac.
      properties.remove("signature");
      
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      properties.list(pw);
      String propertiesString = sw.getBuffer().toString();
      log.debug("Activation properties: {}", propertiesString);
      String calculatedSignature = Crypto.sign(propertiesString);
      log.debug("Calculated signature: {}", calculatedSignature);
      
      // Any change to a value, or to the order of the lines, gives a different list text and so a
      // mismatch.
      if (!calculatedSignature.equals(signature)) {
        log.debug("FAILURE: Signatures don't match!");
        return null;
      }
      
      // A file without a mac key, as written when no MAC was found, skips this check; the
      // ignoreMac system property skips it too.
      if (properties.containsKey(macKey) && !ignoreMac()) {
        String macAddress = (String) properties.get(macKey);
        if (!MacAddresses.hasMacAddress(macAddress)) {
          log.info("MAC address not found: " + macAddress);
          return null;
        }
      }
      
      Cache.set(cacheKey, properties);
      return properties;
      
    } catch (FileNotFoundException e) {
      log.debug("Activation does not exist. ({})", getActivationFile());
      return null;
      
    } catch (IOException e) {
      log.error("Unable to load activation information.", e);
      return null;
    }
  }
  
  /**
   * Stores at disk the activation properties.
   */
  public static void storeActivation(String firstName, String lastName, String email, String company) throws IOException {
    log.debug("Storing activation properties.");
    // Keys are put in a fixed order, and this order is both the signed text and the line order in
    // the file.
    Properties properties = new OrderedProperties();
    properties.put(firstNameKey, firstName);
    properties.put(lastNameKey, lastName);
    properties.put(emailKey, email);
    properties.put(companyKey, company);
    
    String macAddress = MacAddresses.getMacAddress();
    StringBuilder interfaceReport = MacAddresses.buildInterfaceReport();
    log.info("Discovered Network interfaces and MAC addresses:\n{}", interfaceReport);
    
    if (macAddress != null) {
      log.info("Will use MAC address {}", MacAddresses.normalizeMac(macAddress));
      properties.put(macKey, macAddress);     
    } else {
      log.warn("MAC address is null");
    }
    
    
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    properties.list(pw);
    String propertiesString = sw.getBuffer().toString();

    // Add signature.
    String signature = Crypto.sign(propertiesString);
    // Added only after signing so the signature is not part of its own input; it becomes the last
    // line written.
    properties.put("signature", signature);
    
    log.debug("Activation properties: {}", propertiesString);
    log.debug("Calculated signature: {}", signature);
    
    // Overwriting existing file.
    File file = getActivationFile();
    // Deleted first so store writes a fresh file rather than onto old content.
    FileUtils.deleteQuietly(file);
    
    properties.store(new FileOutputStream(file), null);
    
    // Reached only if store did not throw, so a failed write logs no activation event.
    EventLog.logEvent(EventType.PRODUCT_ACTIVATION, null, new ActivationSnapshot(firstName, lastName, email, company));
    
    log.info("Product activated for {} {} (Email: {}) (Organization: {})", firstName, lastName, email, company);
  }
  
  /**
   * Perform reset.
   */
  public static void reset() {
    // Same path that getActivationFile builds; the data folder is then ensured again and the user
    // latch cleared so the next isLicensed recounts users.
    FileUtils.deleteQuietly(new File(DataDirectory.getDataDir(), "activation.lic"));
    DataFolders.ensureFolder(DataDirectory.getDataDir());
    usersExist = false;
  }
  
  /**
   * Returns file reference.
   */
  private static synchronized File getActivationFile() {
    // Synchronized lazy init: the File is built once from the data directory and reused for every
    // later call.
    if (activationFile == null) {
      activationFile = new File(DataDirectory.getDataDir(), "activation.lic");
    }
    return activationFile;
  }
  
  
  
}
