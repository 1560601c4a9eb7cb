/*
 * Sends the administrator a seats-running-out mail for one seat pool type, carrying the seat count
 * given at construction. It goes out at most once per 30 days, using the base task's lock,
 * timestamp check and transaction.
 */
package com.talnolio.ls.service.notifications;

import models.InternalStorage;
import models.SeatPoolType;

import play.core.enhancers.PropertiesEnhancer;

import com.talnolio.ls.mail.MailServiceFactory;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public final class SeatsExhaustedSoonNotification extends NotificationTask {

    private static final Object lock = new Object(); // shared by all instances of this notification
    private static final int INTERVAL_DAYS = 30;

    /**
     * Only passed into the mail; it plays no part in deciding whether the notification is due.
     */
    private final int seats;

    public SeatsExhaustedSoonNotification(SeatPoolType type, int seats) {
        super(type, InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON, lock, INTERVAL_DAYS);
        this.seats = seats;
    }

    @Override
    String sendToAdmin(SeatPoolType type, String adminEmail) {
        return MailServiceFactory.getService().sendSeatsExhaustedSoonNotification(type, adminEmail, seats);
    }

    @Override
    void recordSent() {
        InternalStorage.setLastNotificationTimestampSeatsExhaustedSoon(System.currentTimeMillis());
    }

    @Override
    Long getLastSentTimestamp() {
        return InternalStorage.getLastNotificationTimestampSeatsExhaustedSoon();
    }
}
