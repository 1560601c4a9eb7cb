/*
 * Builds a Play application in test mode, rooted at the working directory and using the thread's
 * context class loader. Its configuration is loaded once, in production mode, from the working
 * directory. The constructor hands that configuration to the global object's onLoadConfig hook,
 * and configuration() always returns that same object.
 */
package com.talnolio.ls.service;

import java.io.File;

import play.api.Configuration;
import play.api.DefaultApplication;
import play.api.Mode;

import scala.None$;
import scala.collection.immutable.Map$;

final class LsApplication extends DefaultApplication {

  private static final Configuration defaultConfiguration = loadConfiguration();

  private static Configuration loadConfiguration() {
    File rootDir = new File(".");
    return Configuration.load(rootDir, Mode.Prod(), Map$.MODULE$.<String, String>empty());
  }

  LsApplication() {
    super(getApplicationDir(), currentClassLoader(), None$.empty(), Mode.Test());
    global().onLoadConfig(defaultConfiguration, path(), classloader(), mode());
  }

  private static File getApplicationDir() {
    return new File(".").getAbsoluteFile();
  }

  private static ClassLoader currentClassLoader() {
    return Thread.currentThread().getContextClassLoader();
  }

  @Override
  public Configuration configuration() {
    return defaultConfiguration;
  }
}
