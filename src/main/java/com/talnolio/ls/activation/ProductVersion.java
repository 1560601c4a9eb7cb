package com.talnolio.ls.activation;

import org.apache.commons.lang3.StringUtils;

public class ProductVersion {

  private static String cachedVersion;
  
  /**
   * Returns the version of the software.
   */
  public static String getVersion() {
    // The cache is unsynchronized. Racing callers may read twice, but they get the same value.
    if (cachedVersion != null) {
      return cachedVersion;
    } else {
      cachedVersion = readVersion();
      return cachedVersion;
    }
  }
  
  private static String readVersion() {
    String version = ProductVersion.class.getPackage().getSpecificationVersion();
    // A blank manifest value counts as missing, just like null.
    if (!StringUtils.isBlank(version)) {
    	return version;
    } else {
    	// No specification version in the package manifest: fall back to "0.0.1".
    	return "0.0.1";
    }
  }
}
