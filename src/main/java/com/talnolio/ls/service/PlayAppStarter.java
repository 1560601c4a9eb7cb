/*
 * Starts an embedded Play application in a fixed order. It applies the license configuration
 * properties, switches off console logging through a system property and builds an LsApplication.
 * It then checks that the H2 database file named by db.default.url exists, and only after that
 * calls Play.start.
 */
package com.talnolio.ls.service;

import com.talnolio.ls.util.LicenseConfigLoader;

import java.io.File;

import play.api.Application;
import play.api.Play;

import scala.Function0;
import scala.Option;
import scala.collection.immutable.Set;

public abstract class PlayAppStarter {

  public static void start() {
    LicenseConfigLoader.applyConfigProperties();

    System.setProperty("rebel.ls.logConsole", "false");

    final LsApplication application = new LsApplication();

    checkDatabase(application);
    Play.start(application);
  }

  private static void checkDatabase(final Application application) {
    String path = getDatabasePath(application);
    if (path.isEmpty()) {
      throw new IllegalStateException("LS properties not found");
    }
    // The file checked is the URL path with .h2.db appended.
    File dbFile = new File(path + ".h2.db");
    if (!dbFile.exists()) {
      throw new IllegalStateException("H2 database does not exist: " + dbFile.getAbsolutePath());
    }
  }

  /**
   * Example: jdbc:h2:/data/ls;AUTO_SERVER=TRUE becomes /data/ls. An absent URL falls back to the
   * empty string, which checkDatabase rejects.
   */
  public static String getDatabasePath(final Application application) {
    return application.configuration().getString("db.default.url", emptyDefaultUrl())
      .orElse(createFallbackUrlSupplier()).get().split(";", 2)[0].replaceFirst("^jdbc:h2:", "");
  }

  private static Function0<Option<String>> createFallbackUrlSupplier() {
    return new EmptyOptionSupplier();
  }

  private static Option<Set<String>> emptyDefaultUrl() {
    return Option.empty();
  }
}
