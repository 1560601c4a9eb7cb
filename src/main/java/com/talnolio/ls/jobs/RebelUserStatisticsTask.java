/*
 * Adapts RebelUserStatisticsAggregatorJob.aggregateRebelUserStats() to a TxRunnable so that
 * Ebean.execute runs it in a transaction.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxRunnable;

class RebelUserStatisticsTask implements TxRunnable {

  final RebelUserStatisticsAggregatorJob job;

  RebelUserStatisticsTask(RebelUserStatisticsAggregatorJob aggregatorJob) {
    job = aggregatorJob;
  }

  @Override
  public void run() {
    job.aggregateRebelUserStats();
  }
}
