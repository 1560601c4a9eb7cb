/*
 * Thins out seats_sample rows of interval 11 once there are at least 100,000 of them, by deleting
 * all such rows at each created_at timestamp that holds more than ten rows per access token. One
 * grouped query finds the timestamps, ordered from smallest count upward, and each is then deleted
 * in batches of 1000 with a batch count and elapsed-time limit so a run stays bounded. Interval-12
 * rows are only counted and logged here, never deleted.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.util.StopWatches;

import java.util.Calendar;
import java.util.List;

import models.SeatsSample;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This job removes duplicate SeatSamples from the database in batches.
 */
public class DatabaseCleanupJob implements Runnable {

  private static final Logger logger = LoggerFactory.getLogger(DatabaseCleanupJob.class);

  private static DatabaseCleanupJob instance = null;

  private DatabaseCleanupJob() {
  }

  public static synchronized DatabaseCleanupJob getInstance() {
    if (instance == null) {
      instance = new DatabaseCleanupJob();
    }
    return instance;
  }

  @Override
  public void run() {
    logger.info("Running DatabaseCleanupJob");
    StopWatch stopwatch = StopWatches.startWatch();

    purgeOldSeatsSamples();

    logger.info("DatabaseCleanupJob completed in {} ms",
        StopWatches.elapsedMillis(stopwatch));
  }

  private void purgeOldSeatsSamples() {
    // The interval-11 count alone decides whether the job does anything.
    int numHourSamples = SeatsSample.find.where().eq("interval", 11).findCount();
    logger.info("number of hour samples: {}", numHourSamples);

    logger.info("number of minute samples: {}",
        SeatsSample.find.where().eq("interval", 12).findCount());

    // Below this threshold the grouped query is never run. Once past it, with 5 access tokens a
    // timestamp qualifies at 51 or more interval-11 rows.
    if (numHourSamples < 100000) {
      // Not enough HOUR rows found to delete.
      return;
    }

    // Timestamps having more than 10 hour samples per access token
    List<SqlRow> rows = Ebean.createSqlQuery("SELECT created_at, val FROM ("
        + "SELECT created_at, count(*) AS val FROM SEATS_SAMPLE where interval = :interval group by created_at) "
        + "WHERE val > 10 * (SELECT count(*) as number_of_tokens FROM ACCESS_TOKEN) order by val")
        .setParameter("interval", 11).findList();

    if (rows.size() > 0) {
      for (SqlRow row : rows) {
        logger.info("Processing row {} of {}", rows.indexOf(row), rows.size());
        Calendar cal = Calendar.getInstance();
        cal.setTime(row.getDate("created_at"));
        deleteDuplicateSeatsSamples(cal);
      }
    } else {
      logger.info("didn't find any rows matching criteria.");
    }
  }

  private void deleteDuplicateSeatsSamples(Calendar cal) {

    logger.info("Deleting duplicate seats samples for date = {}", cal.getTime().toString());
    StopWatch sw = StopWatches.startWatch();
    int totalDeleted = 0;

    // At most 300 batches of 1000, i.e. 300,000 rows per timestamp; a batch deleting zero rows
    // ends the loop early.
    for (int i = 0; i < 300; i++) {
      StopWatch deleteQuery = StopWatches.startWatch();
      // Matches every interval-11 row at exactly this timestamp, not only the rows above the
      // threshold.
      final int deleted = Ebean
          .createSqlUpdate("DELETE FROM SEATS_SAMPLE where created_at = :created_at AND interval = :interval LIMIT 1000")
          .setParameter("created_at", cal.getTime())
          .setParameter("interval", 11)
          .execute();
      logger.info("deleted {} duplicate rows in {} ms", deleted, StopWatches.elapsedMillis(deleteQuery));
      totalDeleted += deleted;
      if (deleted == 0) {
        break;
      }
      // split, getTime and unsplit read the total elapsed time without stopping the watch; the
      // check runs only after a batch, so a cycle can exceed 30 seconds by one batch.
      sw.split();
      long splitTime = sw.getTime();
      sw.unsplit();
      if (splitTime > 30000) {
        logger.info("total threshold exceeded");
        break;
      }
    }
    logger.info("complete cycle deleted {} rows in {} ms", totalDeleted, StopWatches.elapsedMillis(sw));
  }
}
