package com.talnolio.ls.dto;

/**
 * Outcome of a database backup: whether it worked and, if so, the backup file's path.
 */
public class DatabaseBackupResultDto {

  private final boolean result;
  private final String backupFilePath;

  private DatabaseBackupResultDto(boolean result, String backupFilePath) {
    this.result = result;
    this.backupFilePath = backupFilePath;
  }

  public static DatabaseBackupResultDto createForSuccess(String backupFilePath) {
    return new DatabaseBackupResultDto(true, backupFilePath);
  }

  public static DatabaseBackupResultDto createForFailure() {
    return new DatabaseBackupResultDto(false, null);
  }

  public boolean getResult() {
    return result;
  }

  public String getBackupFilePath() {
    return backupFilePath;
  }
}
