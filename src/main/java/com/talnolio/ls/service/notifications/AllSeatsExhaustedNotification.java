/*
 * Sends the administrator an all-seats-exhausted mail for one seat pool type, at most once per 14
 * days. It does this by plugging its mail call and its own stored timestamp into the base task's
 * shared lock, due check and transaction.
 */
package com.talnolio.ls.service.notifications;

import models.InternalStorage;
import models.SeatPoolType;

import play.core.enhancers.PropertiesEnhancer;

import com.talnolio.ls.mail.MailServiceFactory;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public final class AllSeatsExhaustedNotification extends NotificationTask {

    private static final Object lock = new Object(); // shared by all instances of this notification
    private static final int INTERVAL_DAYS = 14;

    public AllSeatsExhaustedNotification(SeatPoolType type) {
        super(type, InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED, lock, INTERVAL_DAYS);
    }

    @Override
    String sendToAdmin(SeatPoolType type, String adminEmail) {
        return MailServiceFactory.getService().sendAllSeatsExhaustedNotification(type, adminEmail);
    }

    @Override
    void recordSent() {
        // Stamped with the current time only after a successful send; isDue() in the base task
        // measures the 14-day gap from this value.
        InternalStorage.setLastNotificationTimestampAllSeatsExhausted(System.currentTimeMillis());
    }

    @Override
    Long getLastSentTimestamp() {
        return InternalStorage.getLastNotificationTimestampAllSeatsExhausted();
    }
}
