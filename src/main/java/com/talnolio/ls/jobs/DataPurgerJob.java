/*
 * Deletes aged rows from the lease, statistics, seats_sample, redeploys_sample and event tables in
 * one sequential pass driven by run. Lease and statistics cutoffs follow the newest stored sample
 * time, clamped so the cutoff always lies between 90 and 30 days in the past, while interval-12
 * sample rows are simply kept for 5 days. Each bulk delete is capped at DELETE_LIMIT rows, so a
 * large backlog drains over several runs. Duplicate LICENSE_EXPIRE events are reduced to the
 * oldest one per reference_id.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.Global;
import com.talnolio.ls.util.DateHelper;
import com.talnolio.ls.util.StopWatches;

import java.util.Calendar;
import java.util.List;

import models.RedeploysSample;
import models.SeatsSample;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This job purges outdated information from databases.
 */
public class DataPurgerJob implements Runnable {

  private static final Logger logger = LoggerFactory.getLogger(DataPurgerJob.class);
  private static final Logger globalLogger = Global.getPerformanceLogger();

  /**
   * Row cap per DELETE statement; rows beyond it stay until a later run.
   */
  private static final int DELETE_LIMIT = 10 * 1000;

  /**
   * 90 days ago is the earliest cutoff and 30 days ago the latest; the clamp keeps the seats
   * cutoff between them.
   */
  private static final int SEATS_MAX_AGE_DAYS = 90;
  private static final int SEATS_MIN_AGE_DAYS = 30;

  private static final int REDEPLOYS_MAX_AGE_DAYS = 90;
  private static final int REDEPLOYS_MIN_AGE_DAYS = 30;

  /**
   * Interval-12 samples older than this many days are deleted, regardless of the clamped cutoffs.
   */
  private static final int SEATS_SAMPLE_KEEP_DAYS = 5;
  private static final int REDEPLOYS_SAMPLE_KEEP_DAYS = 5;

  /**
   * Created lazily on first getInstance call, which is synchronized so only one instance is ever
   * built.
   */
  private static DataPurgerJob instance = null;



  private DataPurgerJob() {
  }

  public static synchronized DataPurgerJob getInstance() {
    if (instance == null) {
      instance = new DataPurgerJob();
    }
    return instance;
  }

  @Override
  public void run() {
    logger.info("Running DataPurgerJob");
    StopWatch stopwatch = StopWatches.startWatch();

    // Steps run in this order on the calling thread; an exception from any step skips the later
    // steps and the summary log.
    int deletedLeases = purgeLeases();
    int deletedStatistics = purgeStatistics();
    int deletedRedeploysSamples = purgeRedeploysSamples();
    int deletedSeatsSamples = purgeSeatsSamples();
    int deletedLicenseExpiryEvents = purgeDuplicateLicenseExpiryEvents();

    logger.info("DataPurgerJob completed in {} ms; "
        + "deleted {} leases, {} statistics-rows, {} redeploy-samples, {} seats-samples, {} duplicate events",
        StopWatches.elapsedMillis(stopwatch),
        deletedLeases,
        deletedStatistics,
        deletedRedeploysSamples,
        deletedSeatsSamples,
        deletedLicenseExpiryEvents);
  }

  /**
   * Returns seats-cutoff date for aiding decisions about DB cleaning activities.
   */
  public Calendar computeSeatsCutoff() {
    // A null result is handled by clampToRange and becomes the 90-day start cutoff.
    Calendar newestSeatsSample = SeatsSample.findNewestSeatsSampleTime();
    return clampToRange(
        newestSeatsSample,
        seatsStartCutoff(),
        seatsEndCutoff());
  }

  /**
   * Returns redeploys-cutoff date for aiding decisions about DB cleaning activities.
   */
  private Calendar computeRedeploysCutoff() {
    Calendar newestRedeploySample = RedeploysSample.findNewestSampleTime();
    return clampToRange(
        newestRedeploySample,
        redeploysStartCutoff(),
        redeploysEndCutoff());
  }

  /**
   * Clamps a {@link Calendar} date to a range. If given date is null or before startCutoff, returns
   * startCutoff. If given date is after endCutoff, returns endCutoff. Otherwise returns given date.
   */
  private Calendar clampToRange(Calendar newestRedeploySample, Calendar startCutoff,
      Calendar endCutoff) {
    // Null is tested first so before() is never called on null. With the 90/30 bounds: newest 120
    // days ago gives 90 days ago, 50 days ago is returned unchanged, and 10 days ago gives 30 days
    // ago.
    if (newestRedeploySample == null || newestRedeploySample.before(startCutoff)) {
      return startCutoff;
    } else if (newestRedeploySample.after(endCutoff)) {
      return endCutoff;
    } else {
      return newestRedeploySample;
    }
  }

  /**
   * Returns start cutoff date for seats data, i.e. the date before which all seats data should
   * always be deleted.
   */
  public Calendar seatsStartCutoff() {
    // Each call reads the current time, so the start and end bounds are computed moments apart.
    return DateHelper.daysFromNow(-SEATS_MAX_AGE_DAYS);
  }

  /**
   * Returns end cutoff date for seats data, i.e. the date after which all seats data must be
   * mercilessly deleted.
   */
  public Calendar seatsEndCutoff() {
    return DateHelper.daysFromNow(-SEATS_MIN_AGE_DAYS);
  }

  /**
   * Returns start cutoff date for redeploys data, i.e. the date before which all redeploys data should
   * always be deleted.
   */
  private Calendar redeploysStartCutoff() {
    return DateHelper.daysFromNow(-REDEPLOYS_MAX_AGE_DAYS);
  }

  /**
   * Returns end cutoff date for redeploys data, i.e. the date after which all redeploys data must be
   * mercilessly deleted.
   */
  private Calendar redeploysEndCutoff() {
    return DateHelper.daysFromNow(-REDEPLOYS_MIN_AGE_DAYS);
  }

  private int purgeLeases() {
    StopWatch sw = StopWatches.startWatch();
    Calendar cutoffDate = computeSeatsCutoff();

    // Only leases already marked expired and last updated before the seats cutoff are removed, at
    // most DELETE_LIMIT per run.
    int deleted = Ebean
        .createSqlUpdate("DELETE FROM lease WHERE expired = 1 AND updated_at < :purgeDate LIMIT "
            + DELETE_LIMIT)
        .setParameter("purgeDate", DateHelper.toDate(cutoffDate))
        .execute();
    globalLogger.debug("DataPurgerJob deleted leases in {} ms", StopWatches.elapsedMillis(sw));
    return deleted;
  }

  private int purgeStatistics() {
    StopWatch sw = StopWatches.startWatch();
    // Statistics rows use the redeploys cutoff, not the seats one.
    Calendar cutoffDate = computeRedeploysCutoff();

    int deleted = Ebean
        .createSqlUpdate("DELETE FROM statistics "
            + "  WHERE created_at < :purgeDate "
            + " LIMIT " + DELETE_LIMIT)
        .setParameter("purgeDate", DateHelper.toDate(cutoffDate))
        .execute();
    globalLogger.debug("DataPurgerJob deleted statistics in {} ms", StopWatches.elapsedMillis(sw));
    return deleted;
  }

  private int purgeSeatsSamples() {
    StopWatch sw = StopWatches.startWatch();
    // A fixed 5-day window from now; only rows with interval 12 match, other intervals are left
    // alone.
    Calendar cutoffDate = DateHelper.daysFromNow(-SEATS_SAMPLE_KEEP_DAYS);

    int deleted = Ebean.createSqlUpdate(
        "DELETE FROM seats_sample "
            + "  WHERE created_at < :purgeDate AND interval = :interval "
            + " LIMIT " + DELETE_LIMIT)
        .setParameter("purgeDate", DateHelper.toDate(cutoffDate))
        .setParameter("interval", 12)
        .execute();
    globalLogger
        .debug("DataPurgerJob deleted seats samples in {} ms", StopWatches.elapsedMillis(sw));
    return deleted;
  }

  private int purgeRedeploysSamples() {
    StopWatch sw = StopWatches.startWatch();
    Calendar cutoffDate = DateHelper.daysFromNow(-REDEPLOYS_SAMPLE_KEEP_DAYS);

    int deleted = Ebean
        .createSqlUpdate("DELETE FROM redeploys_sample "
            + "WHERE created_at < :purgeDate AND interval = :interval "
            + "LIMIT " + DELETE_LIMIT)
        .setParameter("purgeDate", DateHelper.toDate(cutoffDate))
        .setParameter("interval", 12)
        .execute();
    globalLogger
        .debug("DataPurgerJob deleted redeploys samples in {} ms", StopWatches.elapsedMillis(sw));
    return deleted;
  }


  private int purgeDuplicateLicenseExpiryEvents() {
    // The inner query counts LICENSE_EXPIRE events per reference_id; the outer one keeps only
    // references with more than one event.
    List<SqlRow> duplicates = Ebean.createSqlQuery(
        "SELECT referenceId, duplicateCount FROM ("
            + " SELECT reference_id as referenceId, count(*) as duplicateCount"
            + " FROM event"
            + " WHERE type = 'LICENSE_EXPIRE'"
            + " GROUP BY reference_id"
            + " ) WHERE duplicateCount > 1;")
        .findList();

    int deletedTotal = 0;
    if (duplicates.size()>0) {
      for (SqlRow duplicate : duplicates) {
        // Each duplicated reference gets its own select and delete; the return value sums the rows
        // deleted across all of them.
        int deleted = deleteDuplicateLicenseExpiryEvents(duplicate.getLong("referenceId"));
        deletedTotal += deleted;
      }
    }
    return deletedTotal;
  }



  private int deleteDuplicateLicenseExpiryEvents(Long referenceId) {

    logger.debug("Deleting duplicate license expiry events for reference_id = {}", referenceId);
    StopWatch sw = StopWatches.startWatch();

    // Keep the oldest event of the reference and delete the others
    long oldestId =
        Ebean
            .createSqlQuery("SELECT * FROM"
                + " event"
                + " WHERE"
                + " type = 'LICENSE_EXPIRE'"
                + " AND"
                + " reference_id = :referenceId"
                + " ORDER BY created_at ASC LIMIT 1")
            .setParameter("referenceId", referenceId).findUnique()
            .getLong("id");

    // Keeps the row found above as oldest by created_at and deletes the reference's other
    // LICENSE_EXPIRE events, up to 1000 per call; e.g. 4 events for one reference leave 1 and
    // delete 3.
    final int deleted = Ebean
        .createSqlUpdate("DELETE FROM event"
            + " WHERE"
            + " type = 'LICENSE_EXPIRE'"
            + " AND"
            + " reference_id = :referenceId"
            + " AND"
            + " id != :oldestRowId"
            + " LIMIT 1000")
        .setParameter("referenceId", referenceId)
        .setParameter("oldestRowId", oldestId)
        .execute();

    globalLogger.debug("DataPurgerJob deleted {} duplicate license expiry event rows in {} ms",
        deleted,
        StopWatches.elapsedMillis(sw));

    return deleted;
  }


}
