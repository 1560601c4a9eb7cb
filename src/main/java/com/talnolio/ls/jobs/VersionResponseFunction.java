/*
 * Stores the downloaded version text into the static VersionCheck.expectedVersion when the
 * response is 2xx. A null or non-2xx response returns early and leaves the previous value in
 * place.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.activation.VersionCheck;

import org.apache.commons.lang3.StringUtils;

import play.libs.F;
import play.libs.ws.WSResponse;

class VersionResponseFunction implements F.Function<WSResponse, Void> {

  final LatestVersionCheckerJob job;

  VersionResponseFunction(LatestVersionCheckerJob job) {
    this.job = job;
  }

  public Void storeLatestVersion(WSResponse response) {
    // VersionRecoveryFunction answers null when the download failed or timed out
    if (response == null || response.getStatus() < 200 || response.getStatus() >= 300) {
      return null;
    }
    String versionInfo = response.getBody();

    // The downloaded text holds the next version to be released
    versionInfo = versionInfo.replaceAll("\\n", "");
    String nextVersion = StringUtils.strip(versionInfo);
    LatestVersionCheckerJob.logger.debug("Downloaded information about latest available License Server version. It is '" + nextVersion + "'");
    VersionCheck.expectedVersion = nextVersion;
    return null;
  }

  @Override
  public Void apply(WSResponse response) {
    return storeLatestVersion(response);
  }

}
