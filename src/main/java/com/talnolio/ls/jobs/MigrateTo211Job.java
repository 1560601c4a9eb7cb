/*
 * Converts the seats and redeploys chart tables in daily steps. The first run backs up the
 * database, deletes every row whose interval is not 12 and records the start in CachedSettings;
 * each run then builds total-token rows for one more day per chart and product through
 * ChartTotalRowsCreator. Progress is read back from the tables themselves, by comparing the newest
 * total-token row with the newest interval-12 row, so nothing else tracks the current day. Once
 * every chart reports completion, the migration is marked complete and later runs return at once.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.enums.ChartType;
import com.talnolio.ls.service.ChartTotalRowsCreator;
import com.talnolio.ls.util.DateHelper;

import java.sql.Date;
import java.util.Calendar;

import models.AccessToken;
import models.Product;
import models.RedeploysSample;
import models.SeatsSample;

public class MigrateTo211Job extends DatabaseConversionJob {

  private static final MigrateTo211Job INSTANCE = new MigrateTo211Job();
  private static final String VERSION = "2.1.1";

  private ChartTotalRowsCreator migrationService;

  public static MigrateTo211Job getInstance() {
    return INSTANCE;
  }

  private MigrateTo211Job() {
    this.migrationService = ChartTotalRowsCreator.getInstance();
  }

  /**
   * Set after the first run that passes tryStart(), so migrate() and its backup-and-delete step
   * are attempted at most once per instance; the persisted started flag in CachedSettings keeps
   * them from repeating after a restart.
   */
  private boolean finished = false;

  @Override
  public void run() {
    if (CachedSettings.isVersion211MigrationsComplete()) {
      return;
    }

    // A true result ends the run before the try block, so finish() is not called for that run.
    if (tryStart()) {
      return;
    }

    try {
      if (!finished) {
        migrate();
      }

      log.debug("Running job " + MigrateTo211Job.class.getSimpleName());

      // Starts true and is cleared by any chart that still has days left, so completion is
      // recorded only in a pass where every chart of every product was already up to date.
      boolean allChartsCompleted = true;
      for (Product product : Product.values()) {
        AccessToken totalToken = AccessToken.getTotalToken(product);
        // Evaluated for each product; empty sample tables leave the charts untouched, and the
        // migration is then marked complete once, after the loop.
        if (samplesTablesEmpty()) {
          logMessage("Skipping rest of 2.1.1 migrations, as the samples tables are completely empty and there's nothing to do.");
        }
        else {
          boolean seatsChartSamplesCompleted = migrateChart(ChartType.SEATS_CHART, totalToken);
          boolean redeploysChartSamplesCompleted = migrateChart(ChartType.REDEPLOYS_CHART, totalToken);
          if (!(seatsChartSamplesCompleted && redeploysChartSamplesCompleted)) {
            allChartsCompleted = false;
          }
        }
      }
      if (allChartsCompleted) {
        markMigrationDone();
      }
    }
    finally {
      finish();
      finished = true;
    }
  }

  private boolean samplesTablesEmpty() {
    int totalSeatsSamples = SeatsSample.getTotalCount();
    int totalRedeploySamples = RedeploysSample.getTotalCount();
    return totalSeatsSamples == 0 && totalRedeploySamples == 0;
  }

  /**
   * Returns true when the chart needs no more work, either because it has no rows for other tokens
   * or because the newest total-token row has the same timestamp as the newest interval-12 row.
   * Otherwise it migrates exactly one day and returns false, leaving the next day to a later run.
   */
  public boolean migrateChart(ChartType chartType, AccessToken totalToken) {
    if (countNonTotalRows(chartType, totalToken) == 0) {
      logMessage("Chart {} has no nonTotalRows, so there is no data to run on.", chartType.toString());
      return true;
    }

    Calendar newestTotalRowTime = newestTotalRowTime(chartType, totalToken);
    Calendar newestNonTotalRowTime = newestNonTotalRowTime(chartType, totalToken);

    if (newestTotalRowTime != null && newestTotalRowTime.equals(newestNonTotalRowTime)) {
      // fully migrated already
      return true;
    }

    Calendar startTime = computeStartTime(chartType, totalToken);
    if (startTime == null) {
      throw new IllegalStateException("MigrateTo211 startTime cannot be null!");
    }
    // The window is one calendar day starting at startTime; it is cloned so that startTime itself
    // is not shifted.
    Calendar endTime = (Calendar)startTime.clone();
    endTime.add(Calendar.DATE, 1);

    logMessage("Running for chartType {} for period [startTime = {}, endTime = {}]", chartType.toString(), DateHelper.formatDateTime(startTime), DateHelper.formatDateTime(endTime));
    migrationService.createTotalRows(chartType, startTime, endTime);
    return false;
  }

  /**
   * Resumes from the newest total-token row when one exists: a newest total row at day D 14:00
   * gives D plus one day, passed through DateHelper.truncateToDay. Without any total row it starts
   * from the oldest interval-12 row, truncated the same way. The newest interval-12 time is read
   * here only for the debug log.
   */
  public static Calendar computeStartTime(ChartType chartType, AccessToken totalToken) {
    Calendar startTime;
    Calendar newestTotalRowTime = newestTotalRowTime(chartType, totalToken);
    Calendar oldestNonTotalRowTime = oldestNonTotalRowTime(chartType, totalToken);
    Calendar newestNonTotalRowTime = newestNonTotalRowTime(chartType, totalToken);

    log.debug(" - newestTotalRowTime : " + DateHelper.formatDateTime(newestTotalRowTime));
    log.debug(" - oldestNonTotalRowTime : " + DateHelper.formatDateTime(oldestNonTotalRowTime));
    log.debug(" - newestNonTotalRowTime : " + DateHelper.formatDateTime(newestNonTotalRowTime));


    if (newestTotalRowTime != null) {
      // continue from the day after the newest total row
      Calendar startTimeData = (Calendar)newestTotalRowTime.clone();
      startTimeData.add(Calendar.DATE, 1);
      startTime = DateHelper.truncateToDay(startTimeData);
    }
    else {
      log.debug("No previous totalTokenRows in table {} .. starting from beginning of nonTotalRows.", chartType.getTableName());
      startTime = DateHelper.truncateToDay(oldestNonTotalRowTime);
    }
    return startTime;
  }

  private void migrate() {
    // The started flag is persisted, so a restart after the backup and deletion does not repeat
    // them.
    boolean start = !CachedSettings.isVersion211MigrationsStarted();

    logStart(VERSION, start);
    if (start) {
      backupDatabase();
      deleteAggregatedData();
      CachedSettings.markVersion211MigrationsStarted();
    }
  }

  private void markMigrationDone() {
    logDone(VERSION);
    CachedSettings.markVersion211MigrationsComplete();
  }


  public static int countTokenRows(ChartType chartType, AccessToken token) {
    String tableName = chartType.getTableName();
    String countColumnAlias = "rowCount";
    String sql =
        "SELECT COUNT(*) AS " + countColumnAlias +
        "  FROM " + tableName +
        "  WHERE token_id = " + token.id;
    return Ebean.createSqlQuery(sql).findUnique().getInteger(countColumnAlias);
  }

  /**
   * Counts rows belonging to any token other than the total token; zero means the chart has no
   * source data.
   */
  public static int countNonTotalRows(ChartType chartType, AccessToken totalToken) {
    String tableName = chartType.getTableName();
    String countColumnAlias = "rowCount";
    String sql =
        "SELECT COUNT(*) AS " + countColumnAlias +
        "  FROM " + tableName +
        "  WHERE token_id != " + totalToken.id;
    return Ebean.createSqlQuery(sql).findUnique().getInteger(countColumnAlias);
  }

  /**
   * Gives the newest interval-12 row of the total token, or null when the table has none.
   */
  private static Calendar newestTotalRowTime(ChartType chartType, AccessToken totalToken) {
    String tableName = chartType.getTableName();
    String dateColumnAlias = "dateColumn";
    String sql =
        "SELECT created_at AS " + dateColumnAlias +
        "  FROM " + tableName +
        "  WHERE token_id = " + totalToken.id +
        "    AND interval = " + 12 +
        "  ORDER BY created_at DESC" +
        "  LIMIT 1";
    return queryDate(sql, dateColumnAlias);
  }

  private static Calendar oldestNonTotalRowTime(ChartType chartType, AccessToken totalToken) {
    String tableName = chartType.getTableName();
    String dateColumnAlias = "dateColumn";
    String sql =
        "SELECT created_at AS " + dateColumnAlias +
        "  FROM " + tableName +
        "  WHERE interval = " + 12 +
        "  ORDER BY created_at ASC" +
        "  LIMIT 1";
    return queryDate(sql, dateColumnAlias);
  }

  private static Calendar newestNonTotalRowTime(ChartType chartType, AccessToken totalToken) {
    String tableName = chartType.getTableName();
    String dateColumnAlias = "dateColumn";
    String sql =
        "SELECT created_at AS " + dateColumnAlias +
        "  FROM " + tableName +
        "  WHERE interval = " + 12 +
        "  ORDER BY created_at DESC" +
        "  LIMIT 1";
    return queryDate(sql, dateColumnAlias);
  }

  /**
   * Reads the aliased date column from the single returned row into a Calendar in the default time
   * zone, and returns null when the query yields no row.
   */
  private static Calendar queryDate(String sql, String dateColumnAlias) {
    SqlRow sqlRow = Ebean.createSqlQuery(sql).findUnique();
    if (sqlRow != null) {
      Date oldestTotalRowTime = sqlRow.getDate(dateColumnAlias);
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(oldestTotalRowTime);
      return calendar;
    }
    return null;
  }

  private void deleteAggregatedData() {
    deleteAggregatedRows(ChartType.REDEPLOYS_CHART.getTableName());
    deleteAggregatedRows(ChartType.SEATS_CHART.getTableName());
  }

  @SuppressWarnings("deprecation")
  private void deleteAggregatedRows(String tableName) {
    logMessage("Deleting old aggregated data from table " + tableName + " ..");
    String sql =
        "DELETE FROM " + tableName +
        "  WHERE interval != " + 12;
    int count = Ebean.createSqlUpdate(sql).execute();
    logMessage("Aggregated data deleted from table {} ({} rows deleted)", tableName, count);
  }
}
