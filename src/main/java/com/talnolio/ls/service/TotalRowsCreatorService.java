/*
 * Writes total-token rows that sum every other token's interval-11 values in a window: for the
 * redeploys chart, and per product for the seats chart. createRedeployTotalRows checks then
 * inserts: isTotalRowsMissing looks for an existing total-token row, then one INSERT ... SELECT
 * stores the sum at untilTime, with a zero row as fallback. createSeatsTotalRows uses a MERGE
 * instead, so reruns overwrite rather than skip. createSeatsTotalRowsInTx runs it in a transaction
 * through SeatsTotalRowsTask. Every window condition shifts both bounds one hour later with
 * DATEADD.
 */
package com.talnolio.ls.service;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlQuery;
import com.avaje.ebean.SqlRow;
import com.avaje.ebean.SqlUpdate;
import com.talnolio.ls.Global;
import com.talnolio.ls.enums.ChartType;
import com.talnolio.ls.util.DateHelper;
import com.talnolio.ls.util.StopWatches;
import com.talnolio.ls.util.TransactionUtil;

import java.util.Calendar;

import models.AccessToken;
import models.License;
import models.Product;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculates SUM for values at every full hour and uses this as a "total amount" for the tokens.
 */
public class TotalRowsCreatorService {

  private static final Logger logger = LoggerFactory.getLogger(TotalRowsCreatorService.class);
  private static final Logger globalLogger = Global.getPerformanceLogger();

  private static TotalRowsCreatorService instance = null;

  /**
   * Lazily created shared instance. Synchronized, so concurrent first calls create only one.
   */
  public static synchronized TotalRowsCreatorService getInstance() {
    if (instance == null) {
      instance = new TotalRowsCreatorService();
    }

    return instance;
  }

  private TotalRowsCreatorService() {

  }

  public void createRedeployTotalRows(Calendar baseTime, Calendar protectedUntilTime) {
    StopWatch sw = StopWatches.startWatch();
    ChartType chartType = ChartType.REDEPLOYS_CHART;

    // A null base time means the epoch. protectedUntilTime must be non-null because its getTime is
    // read.
    Calendar startTime = baseTime;
    if (startTime == null) {
      startTime = Calendar.getInstance();
      startTime.setTimeInMillis(0);
    }
    logger.debug("Creating totalRows for chartType {} for period [sampleRecordTime = {} startTime = {}, endTime = {}]",
      chartType.toString(), DateHelper.formatDateTime(protectedUntilTime), DateHelper.formatDateTime(startTime), DateHelper.formatDateTime(protectedUntilTime));

    AccessToken totalToken = AccessToken.getTotalToken(Product.JRebel);

    boolean missingRows = isTotalRowsMissing(chartType, totalToken, startTime, protectedUntilTime);
    if (!missingRows) {
      logger.debug("We already have total-token-rows for that period! Skipping!");
      return;
    }

    String tableName = chartType.getTableName();
    // Matches rows with created_at in [fromTime+1h, untilTime+1h) and groups them under the
    // constant untilTime, so at most one row is inserted and none when nothing matches. Example:
    // from 10:00 and until 12:00 sum the rows stamped from 11:00 up to before 13:00, and write
    // that sum at 12:00.
    SqlUpdate ebeanUpdate = Ebean.createSqlUpdate(
      "INSERT INTO " + tableName + " (created_at, token_id, value, interval) " +
        "  ( " +
        "    SELECT :untilTime as tickTime, :totalTokenId, SUM(value), :interval " +
        "      FROM " + tableName +
        "      WHERE interval = :interval " +
        "        AND created_at >= DATEADD('HOUR', 1, :fromTime) " +
        "        AND created_at < DATEADD('HOUR', 1, :untilTime) " +
        "        AND token_id != :totalTokenId " +
        "      GROUP BY tickTime" +
        "  )"
    );
    ebeanUpdate.setParameter("totalTokenId", totalToken.getId());
    ebeanUpdate.setParameter("fromTime", startTime.getTime());

    ebeanUpdate.setParameter("untilTime", protectedUntilTime.getTime());
    ebeanUpdate.setParameter("interval", 11);

    int rows = ebeanUpdate.execute();
    // The zero row is dated at untilTime, which falls inside the shifted window when fromTime is
    // before untilTime, so the next check finds it.
    if (rows == 0) { // Just write a zero-row to make sure that this period is skipped for the next run
      logger.debug("0 total-rows inserted. Inserting a zero-total-row to make sure that this period is skipped next time (table " + tableName + ")");
      String sql = "INSERT INTO " + tableName +
        "(created_at, token_id, value, interval) " +
        " VALUES (:tickTime, :totalTokenId, 0, :interval);";
      SqlUpdate insertEbeanUpdate = Ebean.createSqlUpdate(sql);
      insertEbeanUpdate.setParameter("tickTime", protectedUntilTime.getTime());
      insertEbeanUpdate.setParameter("totalTokenId", totalToken.getId());
      insertEbeanUpdate.setParameter("interval", 11);
      insertEbeanUpdate.execute();
    }

    globalLogger.info("TotalRowsCreatorService completed in {} ms (for charttype {}; inserted rows {}).",
      StopWatches.elapsedMillis(sw), chartType.toString(), rows);
  }

  /**
   * Uses the same shifted bounds and interval as the insert, so a total row written at untilTime
   * falls within its range.
   */
  private boolean isTotalRowsMissing(ChartType chartType, AccessToken totalToken, Calendar fromTime, Calendar untilTime) {
    String tableName = chartType.getTableName();
    SqlQuery query = Ebean.createSqlQuery("SELECT COUNT(*) AS rowsCount " +
      "  FROM " + tableName +
      "  WHERE interval = :interval " +
      "    AND created_at >= DATEADD('HOUR', 1, :fromTime) " +
      "    AND created_at < DATEADD('HOUR', 1, :untilTime) " +
      "    AND token_id = :totalTokenId "
    );
    query.setParameter("totalTokenId", totalToken.id);
    query.setParameter("fromTime", fromTime.getTime());
    query.setParameter("untilTime", untilTime.getTime());
    query.setParameter("interval", 11);

    // COUNT(*) returns one row even when nothing matches.
    SqlRow sqlRow = query.findUnique();
    int rowsCount = sqlRow.getInteger("rowsCount");

    boolean missing = rowsCount == 0;
    if (!missing) {
      logger.warn("Weird state! Tried to create total-rows, but already found them!");
    }
    return missing;
  }

  /**
   * Ebean.execute runs the task inside a transaction, so the merges for all products commit or
   * roll back together.
   */
  public void createSeatsTotalRowsInTx(Calendar fromTime, Calendar untilTime) {
    Ebean.execute(new SeatsTotalRowsTask(this, fromTime, untilTime));
  }

  final void createSeatsTotalRows(Calendar startTime, Calendar endTime) {
    TransactionUtil.refreshBatchControl();
    ChartType chartType = ChartType.SEATS_CHART;
    // A null start means the epoch.
    Calendar localStartTime = startTime;
    if (localStartTime == null) {
      localStartTime = Calendar.getInstance();
      localStartTime.setTimeInMillis(0);
    }
    // make a total row for each product!
    for (Product product : License.getProductsWithUploadedLicenses().keySet()) {
      // A separate stopwatch times each product's merge.
      StopWatch sw = StopWatches.startWatch();
      logger.debug("Creating totalRows for chartType {} for period [sampleRecordTime = {} startTime = {}, endTime = {}]",
        chartType.toString(), DateHelper.formatDateTime(endTime), DateHelper.formatDateTime(localStartTime), DateHelper.formatDateTime(endTime));


      AccessToken totalToken = AccessToken.getTotalToken(product);
      // MERGE keyed on (created_at, token_id, interval) inserts or replaces the product's total at
      // untilTime, so no existence check is needed. IFNULL turns a missing sum into 0. Example:
      // two product tokens with 4 and 6 seats at 12:00, in a window from 11:00 to 12:00, give a
      // total of 10 at 12:00.
      SqlUpdate insertQuery = Ebean.createSqlUpdate(
        // NB! If sample already exists, then it is overwritten!
        "MERGE INTO seats_sample (created_at, token_id, value, interval) KEY (created_at, token_id, interval) VALUES( " +
          "  :untilTime, " +
          "  :totalTokenId, " +
          "  IFNULL( " +
          "    (SELECT SUM(value) " +
          "       FROM seats_sample ss " +
          "       JOIN access_token at ON ss.token_id = at.id " +
          "      WHERE ss.interval = :interval " +
          "           AND ss.created_at >= DATEADD('HOUR', 1, :fromTime) " +
          "           AND ss.created_at < DATEADD('HOUR', 1, :untilTime) " +
          "           AND ss.token_id != :totalTokenId " +
          "           AND at.product = :product " + // only tokens of the current product are summed
          "       GROUP BY ss.created_at), " +
          "     0), " +
          "  :interval " +
          ")");
      insertQuery.setParameter("totalTokenId", totalToken.id);
      insertQuery.setParameter("fromTime", localStartTime.getTime());
      insertQuery.setParameter("untilTime", endTime.getTime());
      insertQuery.setParameter("interval", 11);
      insertQuery.setParameter("product", product);
      int rows = insertQuery.execute();
      globalLogger.info("TotalRowsCreatorService completed in {} ms (for charttype {}; rows affected {}).",
        StopWatches.elapsedMillis(sw), chartType.toString(), rows);
    }
  }

}
