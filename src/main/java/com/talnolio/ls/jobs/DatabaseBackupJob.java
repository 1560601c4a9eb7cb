package com.talnolio.ls.jobs;

import com.talnolio.ls.dto.DatabaseBackupResultDto;
import com.talnolio.ls.service.DatabaseBackup;

import java.io.File;
import java.util.concurrent.Callable;

import models.InternalStorage;

/**
 * call() returns the same Boolean as runBackup(), so the job can be submitted either as a Runnable
 * or as a Callable.
 */
public class DatabaseBackupJob implements Runnable, Callable {

  private static DatabaseBackupJob instance = null;

  private DatabaseBackupJob() {
  }

  public static synchronized DatabaseBackupJob getInstance() {
    if (instance == null) {
      instance = new DatabaseBackupJob();
    }
    return instance;
  }

  @Override
  public void run() {
    runBackup();
  }

  public Boolean runBackup() {
    DatabaseBackupResultDto result = new DatabaseBackup().performBackup();

    boolean res = result.getResult();
    // Rotation happens only after a successful backup, so a failed run leaves the older backup
    // files in place.
    if (res) {
      rotateBackupFiles(result.getBackupFilePath());
    }
    return res;
  }

  // Rotate backup files: delete one of two old backup files,
  // write new backup filename to backup-internal-storage (only after it has worked).
  private void rotateBackupFiles(String newFilename) {
    String oldestVersion = InternalStorage.getOlderBackup();
    // The new file is recorded before the old one is deleted, so storage never points at a file
    // that is gone.
    InternalStorage.rotateBackups(newFilename);
    // and only then remove old version
    try {
      if (oldestVersion != null) {
        File toDelete = new File(oldestVersion);
        // A false return from delete() is ignored, and a SecurityException is swallowed below, so
        // a leftover file does not fail the backup.
        toDelete.delete();
      }
    } catch (SecurityException e) {
      // ignore
    }
  }

  @Override
  public Object call() {
    return runBackup();
  }
}
