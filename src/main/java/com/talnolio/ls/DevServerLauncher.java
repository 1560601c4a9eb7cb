package com.talnolio.ls;

import com.talnolio.ls.util.LicenseConfigLoader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.DefaultApplication;
import play.api.Mode;
import play.core.TestApplication;
import play.core.server.NettyServer;

import scala.Option;

/**
 * Starts a Play server from the current working directory.
 */
public class DevServerLauncher {
  
  private static final Logger logger = LoggerFactory.getLogger(DevServerLauncher.class);

  static {
    System.setProperty("user.timezone", "UTC");

    System.setProperty("file.encoding","UTF-8");
    
    // The AUTO_SERVER options let other processes open the same H2 database file, through port
    // 9091.
    System.setProperty("rebel.ls.metrics.use_test_storage", "true");
    System.setProperty("rebel.ls.internal.dbExtraArgs", "AUTO_SERVER=TRUE;AUTO_SERVER_PORT=9091");

    // checkNoReload throws if configuration ends up with this set to true.
    System.setProperty("akka.jvm-exit-on-fatal-error", "false");
  }

  public static void start(String... args) {
    try {
      new DevServerLauncher().startServer();
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      // The rethrow compiles without a throws clause because the try body throws only unchecked
      // exceptions; callers still see the failure after it is logged.
      throw e;
    }
  }

  private void startServer() {

    LicenseConfigLoader.applyApplicationSecret();
    File root = new File(".").getAbsoluteFile();

    DefaultApplication application =
      new DefaultApplication(root, buildClassLoader(), Option.<play.core.SourceMapper>empty(),
                             Mode.Prod());
    checkNoReload(application);
    // Started only after checkNoReload has passed, so a rejected configuration never opens the
    // ports.
    NettyServer server = new NettyServer(new TestApplication(application), Option.apply(9000), Option.apply(9001),
        "0.0.0.0", application.mode());
    logger.info("Server started: {}", server);
    System.out.println("Server started");
  }

  // fails when the configuration enables JVM exit on fatal errors
  private void checkNoReload(DefaultApplication application) {
    // Option.get throws NoSuchElementException when the key is absent, so startup also needs the
    // key to be present in configuration.
    String propVal = (String) application.configuration().getString("akka.jvm-exit-on-fatal-error", Option.<scala.collection.immutable.Set<String>>empty()).get();
    if (Boolean.parseBoolean(propVal)) {
      throw new IllegalStateException("System will not tolerate code reloads: " + propVal);
    }
  }

  private ClassLoader buildClassLoader() {
    // Each path is taken relative to the working directory and turned into an absolute file URL.
    URL[] paths = { toUrl("public"),
                    toUrl("app/assets"),
                    toUrl("target/web/less/main"),
                    toUrl("target/web/uglify/build") };
    return new AssetClassLoader(paths);
  }

  private URL toUrl(String subpath) {
    try {
      return new File(subpath).getAbsoluteFile().toURI().toURL();
    } catch (MalformedURLException e) {
      // Wraps the checked exception so that callers need no throws clause.
      throw new IllegalStateException(e);
    }
  }

}
