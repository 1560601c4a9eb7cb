/*
 * Checks that LicenseConfigLoader.applyConfigProperties, given a data directory through a system
 * property, sets an application secret property. That secret must stay the same for the same
 * directory across starts and differ for another directory.
 */
package com.talnolio.ls.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.talnolio.ls.SettingKeys;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LicenseConfigLoaderTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @After
  public void clearProperties() {
    // Both are JVM-wide system properties, so they are cleared to keep them from leaking into
    // other tests.
    System.clearProperty(SettingKeys.DATA_DIR);
    System.clearProperty(SettingKeys.APPLICATION_SECRET);
  }

  /** One start's configuration step on the given data directory, as Startup runs it. */
  private static String secretAfterStart(File dataDir) {
    // Clearing the secret first makes each call show only what the loader sets, not what an
    // earlier call left behind.
    System.clearProperty(SettingKeys.APPLICATION_SECRET);
    System.setProperty(SettingKeys.DATA_DIR, dataDir.getPath());
    LicenseConfigLoader.applyConfigProperties();
    return System.getProperty(SettingKeys.APPLICATION_SECRET);
  }

  @Test
  public void eachDataDirectoryKeepsItsOwnSecretAcrossStarts() throws Exception {
    File dataDir = new File(folder.getRoot(), "data");
    String secret = secretAfterStart(dataDir);
    assertNotNull(secret);
    assertEquals(secret, secretAfterStart(dataDir));
    // The second directory is created by newFolder, while the first is only a path the test never
    // creates.
    assertNotEquals(secret, secretAfterStart(folder.newFolder("other")));
  }
}
