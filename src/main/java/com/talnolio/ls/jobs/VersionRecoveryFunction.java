/*
 * Recovery step for the version download: IOException and TimeoutException become a null response,
 * which VersionResponseFunction treats as nothing to store, while any other throwable is rethrown
 * so the promise stays failed.
 */
package com.talnolio.ls.jobs;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import play.libs.F;
import play.libs.ws.WSResponse;

class VersionRecoveryFunction implements F.Function<Throwable, WSResponse> {

  final LatestVersionCheckerJob job;

  VersionRecoveryFunction(LatestVersionCheckerJob job) {
    this.job = job;
  }

  public WSResponse recoverFromDownloadError(Throwable t) throws Throwable {
    // Network failures are ignored, any other error is rethrown.
    if (t instanceof IOException
        || t instanceof TimeoutException) {
      return null;
    } else {
      throw t;
    }
  }

  @Override
  public WSResponse apply(Throwable t) throws Throwable {
    return recoverFromDownloadError(t);
  }
}
