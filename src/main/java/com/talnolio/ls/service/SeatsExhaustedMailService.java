/*
 * After a seat-related event, decides whether seats in a product's pool are used up or nearly so,
 * and queues at most one email about it. A SeatsExhaustionChecker classifies the state, and
 * determineExhaustion picks which pool the notification names. Both send methods do nothing while
 * the email setting is off. Otherwise they hand the notification to a shared bounded executor
 * backed by one worker thread.
 */
package com.talnolio.ls.service;

import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.service.notifications.AllSeatsExhaustedNotification;
import com.talnolio.ls.service.notifications.SeatsExhaustedSoonNotification;
import com.talnolio.ls.util.BoundedExecutor;

import java.util.concurrent.Executors;

import models.License;
import models.Product;
import models.SeatPoolType;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SeatsExhaustedMailService {
  private static final Logger logger = LoggerFactory.getLogger(SeatsExhaustedMailService.class);

  /**
   * Shared by every call in the process; the single worker thread sends queued notifications one
   * after another.
   */
  private static final BoundedExecutor notificationQueue = new BoundedExecutor(Executors.newSingleThreadExecutor(), 1);

  /**
   * Send emails if needed.
   */
  public static void notifyIfSeatsExhausted(LicenseType type, Product product, SeatPoolType poolType) {
    SeatsExhaustionChecker checker = new SeatsExhaustionChecker(type, poolType);

    // We send only one notification
    Pair<SeatsExhaustedType, SeatPoolType> exhaustionTypeAndProduct = determineExhaustion(checker, product);

    logger.debug("Detected exhausted getExhaustedType: {}", exhaustionTypeAndProduct);

    SeatPoolType exhaustedPool = exhaustionTypeAndProduct.getRight();

    // NONE sends nothing; only ALL and SOON lead to a notification.
    if (exhaustionTypeAndProduct.getLeft() == SeatsExhaustedType.ALL) {
      sendAllSeatsExhaustedNotification(exhaustedPool);
    } else if (exhaustionTypeAndProduct.getLeft() == SeatsExhaustedType.SOON) {
      // Free seats are counted again here so the message shows the current number.
      sendSeatsSoonExhaustedNotification(exhaustedPool, checker.getFreeSeats(product));
    }
  }

  /**
   * Returns the exhaustion type with the pool to report. The pool is null while seats remain. It
   * is the standalone pool when the shared pool has no managed seats or only one product of this
   * type exists. Otherwise it is the shared pool.
   */
  private static Pair<SeatsExhaustedType, SeatPoolType> determineExhaustion(SeatsExhaustionChecker checker, Product product) {
    // First - check if there are any seats left at all
    if (checker.isNotExhausted(product)) {
      return Pair.of(checker.getExhaustedType(product), null);
    }

    // Without managed RebelSuite seats, the standalone pool is reported
    SeatPoolType standalonePool = SeatPoolType.getStandalonePool(product);
    if (License.getTotalManagedSeatsCount(SeatPoolType.RebelSuite) <= 0) {
      return Pair.of(checker.getExhaustedType(product), standalonePool);
    }

    // Several products of the same type share the RebelSuite pool
    if (checker.countProductsWithSameType(product) > 1) {
      return Pair.of(checker.getExhaustedType(product), SeatPoolType.RebelSuite);
    }

    return Pair.of(checker.getExhaustedType(product), standalonePool);
  }

  public static void sendAllSeatsExhaustedNotification(SeatPoolType product) {
    if (!CachedSettings.isSendEmailWhenSeatsRunningOut()) {
      logger.debug("SeatsExhaustedMailService: Config setting 'sendEmailWhenSeatsRunningOut' is disabled");
      return;
    }

    logger.debug("sendAllSeatsExhaustedNotification: product={}", product);
    // trySubmit hands the email to the background thread, so the caller does not wait for it to be
    // sent.
    notificationQueue.trySubmit(new AllSeatsExhaustedNotification(product));
  }

  public static void sendSeatsSoonExhaustedNotification(SeatPoolType product, int seatsFree) {
    if (!CachedSettings.isSendEmailWhenSeatsRunningOut()) {
      logger.debug("SeatsExhaustedMailService: Config setting 'sendEmailWhenSeatsRunningOut' is disabled");
      return;
    }

    logger.debug("sendSeatsExhaustedSoonNotification: product={}, freeSeats={}", product, seatsFree);
    // The free-seat count travels with the notification, so the email reports the number seen when
    // the event happened.
    notificationQueue.trySubmit(new SeatsExhaustedSoonNotification(product, seatsFree));
  }

  enum SeatsExhaustedType {
    ALL,
    SOON,
    NONE;
  }
}
