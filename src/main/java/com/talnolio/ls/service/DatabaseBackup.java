/*
 * Backs up the database into a timestamped zip file by running a BACKUP TO SQL statement through
 * Ebean. It times the run and reports the outcome as a result DTO. createBackupFile builds the
 * target path under the configured backup directory before performBackup runs the statement. Any
 * exception from the statement or the logging that follows becomes a failure DTO instead of
 * reaching the caller.
 */
package com.talnolio.ls.service;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.dto.DatabaseBackupResultDto;
import com.talnolio.ls.util.DataFolders;
import com.talnolio.ls.util.DateHelper;
import com.talnolio.ls.util.StopWatches;

import java.io.File;
import java.util.Calendar;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Currently works for H2 database only.
 */
public class DatabaseBackup {

  private static final Logger logger = LoggerFactory.getLogger(DatabaseBackup.class);

  public DatabaseBackupResultDto performBackup() {
    logger.info("Going to perform backup for the H2 local database ..");

    StopWatch watch = StopWatches.startWatch();

    // This runs before the try block, so a failure while resolving the settings or the directory
    // reaches the caller rather than becoming a failure DTO.
    File backupFile = createBackupFile();
    // Creates any missing parent directories; when they already exist, mkdirs just returns false
    // and nothing changes.
    backupFile.getParentFile().mkdirs();

    try {
      // The absolute path goes inside single quotes, so the statement names the exact file
      // whatever the working directory is.
      String backupSql = "BACKUP TO '" + backupFile.getAbsolutePath() + "'";
      int result = Ebean.createSqlUpdate(backupSql).execute();
      logger.info("Database backed up into file {} (result was {}).", backupFile.getAbsolutePath(), result);
      logger.info("Database backup completed in {} ms.", StopWatches.elapsedMillis(watch));
      return DatabaseBackupResultDto.createForSuccess(backupFile.getAbsolutePath());
    } catch (Exception e) {
      logger.error("Database backup failed! ", e);
      return DatabaseBackupResultDto.createForFailure();
    }
  }

  private File createBackupFile() {
    String timestamp = DateHelper.formatFileDateTime(Calendar.getInstance());
    File backupDir = CachedSettings.getBackupDir();
    DataFolders.ensureDirectory(backupDir);
    // The name is "db-" plus the formatted current time plus ".zip", giving
    // backupDir/db-<timestamp>.zip; two backups made with the same formatted timestamp get the
    // same name.
    String path = backupDir.getAbsolutePath() + File.separator + "db-" + timestamp + ".zip";
    return new File(path);
  }

}
