/*
 * Wraps RebelSuiteMigrationJob.optimizeRebelSuite() as a TxRunnable so that Ebean.execute runs it
 * inside a transaction.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxRunnable;

class RebelSuiteMigrationTask implements TxRunnable {

  final RebelSuiteMigrationJob job;

  RebelSuiteMigrationTask(RebelSuiteMigrationJob rebelSuiteJob) {
    job = rebelSuiteJob;
  }

  @Override
  public void run() {
    job.optimizeRebelSuite();
  }

}
