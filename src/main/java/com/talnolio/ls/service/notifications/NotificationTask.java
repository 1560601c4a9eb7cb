/*
 * Runs one throttled admin notification. run() takes the subclass's lock, opens an Ebean
 * transaction and asks isDue() whether the last recorded send is older than intervalDays. If so,
 * it mails the activation email address through the subclass. A "SUCCESS" result is recorded
 * through recordSent() and committed, while any other result is only logged. Subclasses supply the
 * mail call and the read and write of their own stored timestamp.
 */
package com.talnolio.ls.service.notifications;

import com.avaje.ebean.Ebean;

import models.InternalStorage;
import models.SeatPoolType;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;

import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.mail.SmtpNotConfiguredException;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
abstract class NotificationTask implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(NotificationTask.class);

    private final SeatPoolType type;
    private final InternalStorage.Key key;
    private final Object lock;
    private final int intervalDays; // send notification only if it has not been sent within this many days

    NotificationTask(SeatPoolType type, InternalStorage.Key key, Object lock, int intervalDays) {
        this.type = type;
        this.key = key;
        this.lock = lock;
        this.intervalDays = intervalDays;
    }

    @Override
    public void run() {
        // Locking on the per-subclass object keeps two tasks of the same kind from both seeing the
        // notification as due and both sending it.
        synchronized (lock) {
            Ebean.beginTransaction();
            try {
                // Returning here skips the commit; the finally block still ends the transaction.
                if (!isDue()) return;
                sendNotification();

                Ebean.commitTransaction();
            } catch (SmtpNotConfiguredException e) {
                log.error("Got exception " + e.getMessage());

            } catch (Exception e) {
                log.error("Got exception", e);

            } finally {
                Ebean.endTransaction();
            }
        }
    }

    abstract String sendToAdmin(SeatPoolType type, String adminEmail);

    private void sendNotification() {
        String adminEmail = getAdminEmail();
        String result = sendToAdmin(type, adminEmail);

        if ("SUCCESS".equals(result)) {
            recordSent();
            log.debug("Sent {} for poolType {} to admin {}", this.getClass().getSimpleName(), type, adminEmail);

        } else {
            log.warn("Error sending {} for poolType {} to LS admin: {}", this.getClass().getSimpleName(), type, result);
        }
    }

    abstract void recordSent();

    abstract Long getLastSentTimestamp();

    private boolean isDue() {
        java.util.Date lastSent = getLastSentDate();
        if (log.isDebugEnabled() && lastSent != null) {
            log.debug("Last notification ({}) sent at {}", key, lastSent);
        }
        // Due only when now is strictly later than the last send plus intervalDays: with 14 days,
        // a send on the 1st becomes due again just after the same clock time on the 15th.
        return lastSent == null || new java.util.Date().after(DateUtils.addDays(lastSent, intervalDays));
    }

    private java.util.Date getLastSentDate() {
        Long lastSentTimestamp;
        try {
            lastSentTimestamp = getLastSentTimestamp();

        } catch (Exception ex) {
            log.error("Unable to check last notification timestamp", ex);
            // Treating an unreadable timestamp as sent just now makes isDue() return false, so a
            // storage failure suppresses the mail rather than repeating it.
            lastSentTimestamp = System.currentTimeMillis();
        }

        return lastSentTimestamp != null ? new java.util.Date(lastSentTimestamp) : null;
    }

    private static String getAdminEmail() {
        return Activation2.getActivationData().getEmail();
    }

}
