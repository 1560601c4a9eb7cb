package com.talnolio.ls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.DatabaseTest;
import models.InternalStorage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The backup job on a file database in a data directory of its own: each run writes a zip into
 * the backup folder, and only the two newest are kept.
 */
public class DatabaseBackupJobTest extends DatabaseTest {

  @Rule
  public TemporaryFolder dataDir = new TemporaryFolder();

  @Override
  protected Map<String, String> database() {
    Map<String, String> config = new HashMap<>();
    config.put("rebel.ls.dataDir", dataDir.getRoot().getAbsolutePath());
    config.put("db.default.url", "jdbc:h2:" + dataDir.getRoot().getAbsolutePath() + "/license-server");
    return config;
  }

  @Test
  public void backupsAreWrittenAndRotatedKeepingTwo() throws Exception {
    List<File> backups = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      if (i > 0) {
        Thread.sleep(1100); // the file names carry the time to the second
      }
      assertTrue(DatabaseBackupJob.getInstance().runBackup());
      backups.add(new File(InternalStorage.getValue(InternalStorage.Key.NEWER_BACKUP)));
    }

    assertEquals(new File(dataDir.getRoot(), "backup"), backups.get(2).getParentFile());
    assertFalse(backups.get(0).exists());
    assertTrue(backups.get(1).exists() && backups.get(2).exists() && backups.get(2).length() > 0);
    assertEquals(backups.get(1).getAbsolutePath(), InternalStorage.getOlderBackup());
  }
}
