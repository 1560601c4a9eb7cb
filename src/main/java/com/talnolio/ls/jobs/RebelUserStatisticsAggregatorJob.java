/*
 * Recomputes each rebel user's last_stats as the sum of statistics durations over the last 30
 * days. run() zeroes every nonzero value, then runs the aggregation through
 * RebelUserStatisticsTask inside Ebean.execute.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlUpdate;
import com.talnolio.ls.util.DateHelper;
import com.talnolio.ls.util.StopWatches;
import com.talnolio.ls.util.TransactionUtil;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.db.ebean.Transactional;

public class RebelUserStatisticsAggregatorJob implements Runnable {

	private static final Logger log = LoggerFactory.getLogger(RebelUserStatisticsAggregatorJob.class);

  private static final RebelUserStatisticsAggregatorJob INSTANCE = new RebelUserStatisticsAggregatorJob();

  public static RebelUserStatisticsAggregatorJob getInstance() {
    return INSTANCE;
  }
  
  private RebelUserStatisticsAggregatorJob() {
  }

  @Override
  @Transactional
  public void run() {
      log.info("Running RebelUserStatisticsAggregatorJob");
      StopWatch watch = StopWatches.startWatch();

      // Zeroing first means users with no statistics in the window end at 0 instead of keeping an
      // old sum, since the merge only writes users that have rows.
      resetLastStats();
      aggregateInTransaction();

      log.info("Job completed in {} ms", StopWatches.elapsedMillis(watch));
  }

  private void resetLastStats() {
    String query =
      "UPDATE rebel_user " +
      "SET last_stats = 0 " + 
      "WHERE last_stats <> 0";
    Ebean.createSqlUpdate(query).execute();
  }

  private void aggregateInTransaction() {
    Ebean.execute(new RebelUserStatisticsTask(this));
  }

  final void aggregateRebelUserStats() {
    TransactionUtil.refreshBatchControl();

    // Joins statistics to users through rebel_client, so the durations of all clients of one user
    // add up: 10 and 20 within the window give last_stats 30. Null durations are left out.
    String query =
      "MERGE INTO rebel_user(id, last_stats) " +
        "SELECT rc.rebel_user_id, SUM(s.duration) " +
        "FROM statistics s " +
        "JOIN rebel_client rc ON rc.id = s.rebel_id " +
        "WHERE s.duration IS NOT NULL " +
        "AND s.created_at > :minDate " +
        "GROUP BY rc.rebel_user_id ";

    java.util.Date date = DateHelper.daysFromNow(-30).getTime();

    SqlUpdate sqlUpdate = Ebean.createSqlUpdate(query);
    sqlUpdate.setParameter("minDate", date);
    sqlUpdate.setAutoTableMod(false);

    int i = sqlUpdate.execute();
    
    log.info("Job updated {} Rebel clients.", i);
  }
}
