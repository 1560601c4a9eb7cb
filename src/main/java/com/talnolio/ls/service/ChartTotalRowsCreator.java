/*
 * Fills in per-day total rows for a chart table, using the total token of a fixed product.
 * createTotalRows first asks isTotalRowsMissing whether any total-token row already lies in
 * [start, until), and returns at once if one does. Otherwise, for each created_at in that window,
 * one INSERT ... SELECT stores the SUM of all other tokens' interval-12 values under the total
 * token, with a zero row as fallback. Callers share one lazily built instance.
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

import java.util.Calendar;

import models.AccessToken;
import models.Product;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculates SUM by day and uses this as a "total amount" for the JRebel tokens.
 */
public class ChartTotalRowsCreator {

  private static final Logger logger = LoggerFactory.getLogger(ChartTotalRowsCreator.class);
  private static final Logger globalLogger = Global.getPerformanceLogger();

  private static ChartTotalRowsCreator instance = null;

  /**
   * Synchronized, so concurrent first calls cannot build two instances.
   */
  public static synchronized ChartTotalRowsCreator getInstance() {
    if (instance == null) {
      instance = new ChartTotalRowsCreator();
    }
    return instance;
  }

  private ChartTotalRowsCreator() {
  }

  /**
   * NB! this is for day-row (interval 12)
   *
   */
  public void createTotalRows(ChartType chartType, Calendar startTime, Calendar untilTime) {
    StopWatch sw = StopWatches.startWatch();

    // A null start means the epoch, so the window covers everything before untilTime. untilTime
    // must be non-null because getTime is called on it.
    Calendar localStartTime = startTime;
    if (localStartTime == null) {
      localStartTime = Calendar.getInstance();
      localStartTime.setTimeInMillis(0);
    }
    logger.debug("Creating totalRows for chartType {} for period [startTime = {}, endTime = {}]", chartType, DateHelper.formatDateTime(localStartTime), DateHelper.formatDateTime(untilTime));

    AccessToken totalToken = AccessToken.getTotalToken(Product.JRebel);

    // Any total-token row in the window, including an earlier zero row, makes the whole window
    // count as done.
    boolean missingRows = isTotalRowsMissing(chartType, totalToken, localStartTime, untilTime);
    if (!missingRows) {
      logger.debug("We already have total-token-rows for that period! Skipping!");
      return;
    }
    String tableName = chartType.getTableName();
    // Example: tokens A and B with values 3 and 5 at the same day timestamp give one total row of
    // 8 at that timestamp. Excluding the total token keeps earlier totals out of the sum.
    SqlUpdate insertEbeanUpdate = Ebean.createSqlUpdate(
      "INSERT INTO " + tableName + " (created_at, token_id, value, interval) " +
        "  ( " +
        "    SELECT created_at, :totalTokenId, SUM(value), " + 12 +
        "      FROM " + tableName +
        "      WHERE interval = " + 12 +
        "        AND created_at >= :fromTime " +
        "        AND created_at < :untilTime " +
        "        AND token_id != :totalTokenId " +
        "      GROUP BY created_at" +
        "  )"
    );
    insertEbeanUpdate.setParameter("totalTokenId", totalToken.id);
    insertEbeanUpdate.setParameter("fromTime", localStartTime.getTime());
    insertEbeanUpdate.setParameter("untilTime", untilTime.getTime());
    insertEbeanUpdate.setParameter("interval", 12);

    int rows = insertEbeanUpdate.execute();
    if (rows == 0) {// Just write a zero-row to make sure that this period is skipped for the next run
      logger.debug("0 total-rows inserted. Inserting a zero-total-row to make sure that this period is skipped next time (table " + tableName + ")");

      // The zero row is dated at the window start, which lies inside [start, until) whenever start
      // is before until, so the next isTotalRowsMissing check counts it.
      SqlUpdate zeroRowEbeanUpdate = Ebean.createSqlUpdate(
        "INSERT INTO " + tableName +
          "(created_at, token_id, value, interval)" +
          "  VALUES (:createdAt, :totalTokenId, 0, " + 12 + ");");
      zeroRowEbeanUpdate.setParameter("createdAt", localStartTime.getTime());
      zeroRowEbeanUpdate.setParameter("totalTokenId", totalToken.id);
      zeroRowEbeanUpdate.execute();
    }
    globalLogger.info("TotalRowsCreatorService completed in {} ms (for charttype {}; inserted rows {}).",
      StopWatches.elapsedMillis(sw), chartType.toString(), rows);
  }

  private boolean isTotalRowsMissing(ChartType chartType, AccessToken totalToken, Calendar startTime, Calendar endTime) {
    String tableName = chartType.getTableName();
    SqlQuery query = Ebean.createSqlQuery("SELECT COUNT(*) AS rowsCount " +
      "  FROM " + tableName +
      "  WHERE interval = " + 12 +
      "    AND created_at >= :fromTime " +
      "    AND created_at < :untilTime " +
      "    AND token_id = :totalTokenId "
    );
    query.setParameter("totalTokenId", totalToken.id);
    query.setParameter("fromTime", startTime.getTime());
    query.setParameter("untilTime", endTime.getTime());
    query.setParameter("interval", 12);

    // COUNT(*) without GROUP BY returns exactly one row, so findUnique yields a row even when
    // nothing matches.
    SqlRow sqlRow = query.findUnique();
    int rowsCount = sqlRow.getInteger("rowsCount");

    boolean missing = rowsCount == 0;
    if (!missing) {
      logger.warn("Weird state! Tried to create total-rows, but already found them!");
    }
    return missing;
  }

}
