/*
 * Starts an asynchronous HTTP GET for the stable-version text and chains a recovery handler and
 * then a response handler onto it. run returns without waiting, so the logged time covers only
 * issuing the request.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.util.StopWatches;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.ws.WS;

public class LatestVersionCheckerJob implements Runnable {

  static final Logger logger = LoggerFactory.getLogger(LatestVersionCheckerJob.class);

  @Override
  public void run() {
    logger.info("Running LatestVersionCheckerJob");
    StopWatch sw = StopWatches.startWatch();

    WS
        .url("http://dl.vendor.example/license-server/license-server-stable-version.txt")
        .get()
        .recover(new VersionRecoveryFunction(this))
        .map(new VersionResponseFunction(this));

    logger.info("LatestVersionCheckerJob completed in {} ms", StopWatches.elapsedMillis(sw));
  }
}
