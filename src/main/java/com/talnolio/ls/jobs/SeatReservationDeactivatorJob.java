/*
 * Frees seats held by devices whose reservation has not been updated for LEASE_DAYS days. run
 * times a single pass that loads the active reservations of active users older than the limit. For
 * each one it logs a forget event for the user and marks the reservation inactive, then saves the
 * whole list in one call. hasValidKey is a separate static check that a key file in the
 * application directory hashes to an expected SHA-256 value. The instance is created lazily inside
 * the synchronized getInstance.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;

import java.io.File;
import java.io.FileInputStream;
import java.util.Date;
import java.util.List;

import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.util.StopWatches;

import models.EventType;
import models.SeatReservation;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;

/**
 *  Deactivates seat reservations when a device hasn't connected in a while (That
 *  means its "lease" has expired).
 */
public class SeatReservationDeactivatorJob implements Runnable {
	
    private static final Logger LOG = LoggerFactory.getLogger(SeatReservationDeactivatorJob.class);

	
	private static final int LEASE_DAYS = 28;

    private static SeatReservationDeactivatorJob instance;

    /**
     * Singleton constructor.
     */
    private SeatReservationDeactivatorJob() {}

    public static synchronized SeatReservationDeactivatorJob getInstance() {
        if (instance == null) {
            instance = new SeatReservationDeactivatorJob();
        }

        return instance;
    }

    private static final String EXPECTED_KEY_HASH = "6030ec352526156322aefb42721edb10b7c433cdf05248556e0ca0f959770608";

    /**
     * @return true if the cleanup key file exists and its SHA-256 hash matches the expected one
     */
    public static boolean hasValidKey() {
        // The file is looked up in the application root. A missing file, a hash mismatch or any
        // exception while reading each give false.
        File key = new File(Play.application().path().getAbsolutePath(), "seats-cleanup.key");

        if (key.exists()) {
            try {
                FileInputStream in = new FileInputStream(key);

                String keyHash = DigestUtils.sha256Hex(in);

                in.close();

                if (!EXPECTED_KEY_HASH.equals(keyHash)) {
                    LOG.info("Key was found but mismatched!");

                    return false;
                }

                return true;
            } catch (Exception e) {
                LOG.trace("Key was not found", e);
            }
        }

        return false;
    }

    @Override
    public void run() {
    	LOG.info("Running SeatReservationDeactivatorJob");

    	StopWatch sw = StopWatches.startWatch();

        deactivateStaleReservations();

        LOG.info("SeatReservationDeactivatorJob completed in {} ms", StopWatches.elapsedMillis(sw));
    }


    @SuppressWarnings("unchecked")
    private void deactivateStaleReservations() {
        // Reservations last updated before this point, 28 days back from now, count as stale.
        Date leaseLimit = DateUtils.addDays(new Date(), -LEASE_DAYS);

        // The t0 prefix names columns of the root table in the SQL Ebean builds, keeping them
        // apart from same-named columns of joined tables.
        List<SeatReservation> stale = SeatReservation.find.where()
                .eq("rebelClient.rebelUser.active", true)
                .eq("t0.is_active", true)
                .lt("t0.updated_at", leaseLimit)
                .findList();

        for (SeatReservation staleRes : stale) {
            LOG.info("Cleaned up the lease of {}", staleRes.getRebelClient());
            EventLog.logEvent(EventType.REBEL_USER_FORGET, null, staleRes.getRebelUser());
            staleRes.setActive(false);
        }

        // Saved in one batch after the loop. With no stale reservations the list is empty and the
        // log reports 0.
        Ebean.saveAll(stale);

        LOG.info("Freed {} licenses by deactivating old SeatReservations", stale.size());
    }

}
