/*
 * Cleans the license table in one pass of run(). It deletes rows that share a uid with a lower id,
 * deletes licenses that fail validation, re-verification or the integrity comparison, removes
 * evaluation licenses from seat pools that hold enterprise seats, and logs an expiration event for
 * each expired license that lacks one. The counts from the three removal steps decide whether
 * Global.sendIdentifyEvent() is called; expiration events alone never trigger it. The job is a
 * singleton reached through getInstance().
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Expression;
import com.avaje.ebean.ExpressionFactory;
import com.avaje.ebean.SqlRow;
import com.talnolio.licensing.LicenseException;
import com.talnolio.licensing.verification.LicenseData;
import com.talnolio.licensing.verification.LicenseVerifier;
import com.talnolio.ls.Global;
import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.util.SeatManager;
import com.talnolio.ls.util.StopWatches;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import models.EventType;
import models.License;
import models.SeatPoolType;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseInvalidatorJob implements Runnable {
  private static final Logger log = LoggerFactory.getLogger(LicenseInvalidatorJob.class);

  private static final LicenseInvalidatorJob INSTANCE = new LicenseInvalidatorJob();

  public static LicenseInvalidatorJob getInstance() {
    return INSTANCE;
  }

  private LicenseInvalidatorJob() {
  }

  @Override
  public void run() {
    log.info("Running LicenseInvalidatorJob");
    StopWatch watch = StopWatches.startWatch();

    // Duplicates go first, so the per-license checks below only load the rows that survived
    // deduplication.
    int numDupes = deleteDuplicateLicenses();
    int numInvalid = deleteInvalidLicenses();
    int numUnallowedEval = removeUnallowedEvaluationLicenses();
    int createLicenseEvents = createLicenseExpirationEvents();

    if (numDupes > 0 || numInvalid > 0 || numUnallowedEval > 0) {
      // send 'identify' again if there was any change in the data
      Global.sendIdentifyEvent();
    }

    log.info("LicenseInvalidatorJob completed in {} ms; deleted {} duplicate licenses, {} invalid licenses, {} unallowed evaluation licenses; created {} license expiration events.",
      StopWatches.elapsedMillis(watch), numDupes, numInvalid, numUnallowedEval, createLicenseEvents);
  }

  private int deleteDuplicateLicenses() {
    // Keeps the lowest id per uid: with rows id 3 and id 7 sharing one uid, MIN(id) is 3 and row 7
    // is deleted, while a uid seen once keeps its only row.
    int res = Ebean.createSqlUpdate(
      "DELETE FROM license WHERE id NOT IN (" +
        "  SELECT MIN(id) FROM license GROUP BY uid)")
      .execute();
    if(res > 0) {
      log.error("Deleted {} duplicate licenses.", res);
    }
    return res;
  }

  private int deleteInvalidLicenses() {
    // Every license is loaded at once and judged on its own; one failing license does not stop the
    // loop, since its LicenseException is caught per iteration.
    List<License> allLicenses = License.find.all();
    int numInvalid = 0;
    for (License licenseModel : allLicenses) {
      try {
        // Parsing comes first so that a corrupt raw license throws into the catch and is deleted,
        // and so that the perpetual check below has data to read.
        LicenseData data = LicenseData.fromBytes(licenseModel.getRawLicense());
        if (!licenseModel.isValid()) {
          log.warn("License didn't pass the integrity check.. deleting it (license.id={}, license.uid={})", licenseModel.getId(), licenseModel.getUid());
          // if this license is perpetual, create an event about its removal
          if (LicenseVerifier.isPerpetual(data)) {
            EventLog.logEvent(EventType.LICENSE_PERPETUAL_REMOVAL, null, licenseModel);
          }
          licenseModel.delete();
          numInvalid++;
        }
        else {
          // The mirror is rebuilt from the stored raw bytes and compared with the loaded row
          // through checkIntegrityAgainst; a false result deletes the row.
          License mirror = new License(data);
          // A failing verify() throws LicenseException, so the catch below deletes the license
          // without reaching the integrity comparison.
          LicenseVerifier.create(data).verify();
          if (!licenseModel.checkIntegrityAgainst(mirror)) {
            log.warn("License didn't pass the integrity check.. deleting it");
            log.info("(License loaded from database : " + licenseModel.toString() + ")");
            log.info("(License mirror: " + mirror.toString() + ")");
            licenseModel.delete();
            numInvalid++;
          }
        }
      } catch (LicenseException exception) {
        log.warn("Exception while re-loading license to check license integrity: ", exception);
        licenseModel.delete();
        numInvalid++;
      }
    }
    return numInvalid;
  }

  private int removeUnallowedEvaluationLicenses() {
    int numUnallowedEval = 0;
    for (SeatPoolType poolType : SeatPoolType.values()) {
      // Evaluation licenses are removed only from pool types whose enterprise seat count is above
      // zero, so pools with none keep theirs; the per-pool removal counts are summed.
      if (License.getTotalEnterpriseSeatsCount(poolType) > 0) {
        numUnallowedEval += License.removeEvaluationLicenses(poolType);
      }
    }
    return numUnallowedEval;
  }

  /**
   * Creates LICENSE_EXPIRE event for each license that has expired but the event still doesn't exist.
   */
  public int createLicenseExpirationEvents() {

    List<SqlRow> res = Ebean.createSqlQuery(
      "SELECT DISTINCT(reference_id) AS referenceId " +
      "  FROM event" +
      "  WHERE type = :type")
      .setParameter("type", EventType.LICENSE_EXPIRE)
      .findList();

    List<Long> validExpireEventRefs = new ArrayList<Long>();
    for (SqlRow sqlRow : res) {
      validExpireEventRefs.add(sqlRow.getLong("referenceId"));
    }
    // Builds an id IN (...) expression from the reference ids of existing LICENSE_EXPIRE events;
    // it is negated below so licenses that already have an event are skipped.
    ExpressionFactory expressionFactory = Ebean.find(License.class).getExpressionFactory();
    Expression validLicenseIds = expressionFactory.in("id", validExpireEventRefs);

    // A validUntil at or before now counts as expired; a null validUntil is never selected.
    List<License> licenses = License.find.where().le("validUntil", new Date()).isNotNull("validUntil").not(validLicenseIds).findList();

    // Surplus seats are deactivated once, before the events are logged, and only when at least one
    // newly expired license was found.
    if (!licenses.isEmpty()) {
      SeatManager.deactivateSurplusSeats();
    }

    for (License license : licenses) {
      EventLog.logEntityEvent(EventType.LICENSE_EXPIRE, null, license);
    }
    return licenses.size();
  }

}
