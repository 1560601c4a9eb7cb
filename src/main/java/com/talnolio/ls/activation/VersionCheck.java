package com.talnolio.ls.activation;

import com.talnolio.ls.util.VersionComparator;

/**
 * Checks whether the running version satisfies the expected version.
 */
public class VersionCheck {
  
  /**
   * Volatile so that a value set by one thread is seen by the checking threads.
   */
  public volatile static String expectedVersion = null;
  
  public static String getCurrentVersion() {
    return ProductVersion.getVersion();
  }
  
  /**
   * Compatible when the current version is equal to or newer than the expected one. With no
   * expectation set, any version passes.
   */
  public static boolean isCompatible() {
    if (expectedVersion == null) {
      // No expected version has been set.
      return true;
    } else {
      return VersionComparator.getInstance().compareVersions(expectedVersion, getCurrentVersion()) <= 0;
    } 
  }
  
  public static String getExpectedVersion() {
    return expectedVersion;
  }
  
  /**
   * Returns minimum required version.
   */
  public static String getMinVersion() {
    return "1.1";
  }
}
