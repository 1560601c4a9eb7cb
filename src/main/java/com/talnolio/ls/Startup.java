/*
 * Plain entry point that applies config properties and then hands the arguments to
 * NettyServer.main; any exception is logged and rethrown, so the caller still sees the failure.
 */
package com.talnolio.ls;

import com.talnolio.ls.util.LicenseConfigLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.server.NettyServer;

public class Startup implements LicenseServerMarker {

  private static final Logger logger = LoggerFactory.getLogger(Startup.class);

  public static void main(String[] args) {

    try {
      LicenseConfigLoader.applyConfigProperties();
      NettyServer.main(args);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      throw e;
    }

  }
}
