package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.util.StopWatches;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

import models.Lease;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This job goes through all active leases of specific LicenseType and expires them if they have been not updated enough.
 */
public class LeaseExpiratorJob implements Runnable {

  private static final Logger logger = LoggerFactory.getLogger(LeaseExpiratorJob.class);

  private static final LeaseExpiratorJob instance = new LeaseExpiratorJob();


  public static LeaseExpiratorJob getInstance() {
    return instance;
  }

  private LeaseExpiratorJob() {
  }

  @Override
  public void run() {
    logger.info("Running LeaseExpiratorJob");
    // to measure how much time this operation takes
    StopWatch stopwatch = StopWatches.startWatch();

    int expiredManaged = expireLeasesOfType(LicenseType.LS_MANAGED);
    int expiredFloating = expireLeasesOfType(LicenseType.LS_FLOATING);
    int expiredOffline = expireOfflineLeases();
    int expiredFaulty = expireFaultyOfflineLeases();

    logger.info(
        "LeaseExpiratorJob completed in {} ms; expired {} floating leases, {} managed leases, {} offline leases, {} faulty offline leases.",
        StopWatches.elapsedMillis(stopwatch),
        expiredFloating,
        expiredManaged,
        expiredOffline,
        expiredFaulty);
  }

  private int expireLeasesOfType(@Nonnull LicenseType type) {
    // An AtomicInteger is used so the consumer can increment a count that this method reads after
    // findEach completes.
    final AtomicInteger expired = new AtomicInteger();
    Lease.find
        .where()
        .eq("expired", false)
        .eq("offline", false)
        .eq("token.group.licenseType", type.getCode())
        .raw("DATEDIFF('MINUTE', t0.updated_at, NOW()) >= ?", type.getLeaseDuration() + 1)
        .findEach(new LeaseExpireConsumer(this, expired));

    return expired.get();
  }

  private int expireOfflineLeases() {
    // Offline leases are expired with plain SQL once their valid_until has passed.
    return Ebean.createSqlUpdate("UPDATE lease "
        + "SET expired = true "
        + "  WHERE NOT expired "
        + "AND offline "
        + "    AND valid_until < NOW() ").execute();
  }

  private int expireFaultyOfflineLeases() {

    // Offline leases without a valid_until date are expired as faulty.
    return Ebean.createSqlUpdate("UPDATE lease "
        + "SET expired = 1 "
        + "  WHERE expired = 0 "
        + "    AND offline = 1 "
        + "    AND valid_until IS NULL").execute();
  }
}
