/*
 * Sends an identify event and then a statistics event through the inherited buildPayloadAndSend,
 * both built from one IdentifyAndStatsProperties instance created per run. The single job instance
 * is created when the class loads, so getInstance needs no locking.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.dto.reporting.IdentifyAndStatsProperties;
import com.talnolio.ls.dto.reporting.IdentifyEvent;
import com.talnolio.ls.dto.reporting.StatisticsEvent;
import com.talnolio.ls.util.StopWatches;

import org.apache.commons.lang3.time.StopWatch;

/**
 * Sends periodic "identify" and "statistics" events.
 */
public class IdentifyAndStatsJob extends EventMessenger implements Runnable {

  private static final IdentifyAndStatsJob instance = new IdentifyAndStatsJob();

  private IdentifyAndStatsJob() {
  }

  public static IdentifyAndStatsJob getInstance() {
    return instance;
  }

  @Override
  public void run() {
    log.info("Running {}", IdentifyAndStatsJob.class.getSimpleName());
    StopWatch stopwatch = StopWatches.startWatch();

    IdentifyAndStatsProperties params = new IdentifyAndStatsProperties();
    buildPayloadAndSend(new IdentifyEvent(params));
    buildPayloadAndSend(new StatisticsEvent(params));

    log.info("{} completed in {} ms", IdentifyAndStatsJob.class.getSimpleName(),
        StopWatches.elapsedMillis(stopwatch));
  }
}
