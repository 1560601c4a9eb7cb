/*
 * Wraps one user's notification so Ebean.execute runs it inside a transaction; run passes the user
 * and the shared license list to sendExpiryNotices.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxRunnable;

import java.util.List;

import models.License;
import models.LicenseServerUser;

class LicenseMailTask implements TxRunnable {

  final LicenseServerUser user;
  final List<License> licenses;

  final ExpiringLicenseMailerJob job;

  LicenseMailTask(ExpiringLicenseMailerJob job, LicenseServerUser user, List<License> licenses) {
    this.job = job;
    this.user = user;
    this.licenses = licenses;
  }

  @Override
  public void run() {
    job.sendExpiryNotices(user, licenses);
  }
}
