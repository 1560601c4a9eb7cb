/*
 * Emails users who set daysBeforeExpirForNotif about licenses of one seat pool type that expire
 * within that many days. run loads the users and the still-valid licenses once, then runs
 * sendExpiryNotices for each user inside its own Ebean transaction through LicenseMailTask; a user
 * whose run throws is logged and skipped while the rest continue. Each sent mail is recorded as a
 * LICENSE_EXPIRE_EMAIL_SENT event, and the user's lastNotifiedAt is then stamped to suppress
 * repeats.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.util.DateFormats;
import com.talnolio.ls.util.StopWatches;
import com.talnolio.ls.mail.MailService;
import com.talnolio.ls.mail.MailServiceFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.EventType;
import models.License;
import models.LicenseServerUser;
import models.SeatPoolType;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExpiringLicenseMailerJob implements Runnable {

  private final SeatPoolType seatPoolType;

  private static final Logger logger = LoggerFactory.getLogger(ExpiringLicenseMailerJob.class);

  public ExpiringLicenseMailerJob(SeatPoolType seatPoolType) {
    this.seatPoolType = seatPoolType;
  }

  @Override
  public void run() {
    logger.info("Running ExpiringLicenseMailerJob");
    StopWatch sw = StopWatches.startWatch();
    List<LicenseServerUser> usersToNotify = LicenseServerUser.find.where().isNotNull("daysBeforeExpirForNotif").findList();
    // Filters on the stored validUntil, while the window test below uses getEffectiveValidUntil.
    List<License> expiringLicenses =
        License.find.where().gt("validUntil", new Date()).eq("seatPoolType", seatPoolType).findList();
    for (LicenseServerUser user : usersToNotify) {
      try {
        Ebean.execute(new LicenseMailTask(this, user, expiringLicenses));
      } catch (Exception e) {
        logger.warn("Email sending error", e);
      }
    }
    logger.info("ExpiringLicenseMailerJob completed in {} ms", StopWatches.elapsedMillis(sw));
  }

  void sendExpiryNotices(LicenseServerUser user, List<License> licenses) {
    logger.debug("User " + user + " who wants notifications " + user.getDaysBeforeExpirForNotif() + " days before expiration");
    Date now = new Date();
    MailService mailService = MailServiceFactory.getService();
    for (License expiringLicense : licenses) {
      // A license is in the window when now plus N days is after its effective expiry; e.g. N = 7
      // and expiry 5 days ahead qualifies.
      if (DateUtils.addDays(now, user.getDaysBeforeExpirForNotif()).after(expiringLicense.getEffectiveValidUntil())) {
        // Skipped when lastNotifiedAt plus N days is also past the expiry: notified 1 day ago
        // reaches 6 days ahead, past 5, so no mail; notified 3 days ago reaches only 4 days ahead,
        // so the mail is sent again.
        if (user.getLastNotifiedAt() != null
            && DateUtils.addDays(user.getLastNotifiedAt(), user.getDaysBeforeExpirForNotif()).after(expiringLicense.getEffectiveValidUntil())) {
          // already notified about this license
          continue;
        }
        String validUntil = DateFormats.formatDate(expiringLicense.getEffectiveValidUntil());
        String adminEmail = Activation2.getActivationData().getEmail();
        mailService.sendExpirationNotification(seatPoolType.name(), user.getEmail(), expiringLicense.getLicensee(), validUntil, adminEmail);

        logger.info("Sent out an email about license " + expiringLicense.getUid() + " expiration to " + user.getEmail());

        recordExpiryEmailEvent(user, expiringLicense);
      }
    }

    // Stamped after the loop whether or not any mail went out, and saved inside the same
    // transaction.
    user.setLastNotifiedAt(new Date());
    user.save();
  }

  private void recordExpiryEmailEvent(LicenseServerUser user, License expiringLicense) {
    Map<String, Object> properties = new HashMap<>();
    properties.put("email", user.getEmail());
    properties.put("licensee", expiringLicense.getLicensee());
    properties.put("validUntil", expiringLicense.getEffectiveValidUntil().toString());
    EventLog.logEvent(EventType.LICENSE_EXPIRE_EMAIL_SENT, user, properties);
  }

}
