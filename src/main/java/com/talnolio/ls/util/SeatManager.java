/*
 * Manages seat reservations for managed licenses. reserveSeat either refreshes the caller's own
 * active reservation or, when checkedOut, takes over or creates one through reserveNewSeat, which
 * asks selectSeatPool which pool the new reservation draws from. Pool selection prefers RebelSuite
 * for users who hold it or may move to it, otherwise uses the product's standalone pool, and falls
 * back to RebelSuite, possibly switching another user to standalone to free a seat. Maintenance
 * methods deactivate duplicate reservations per user and product, reservations beyond the licensed
 * seats of each pool, and reservations of a group's tokens.
 */
package com.talnolio.ls.util;

import static com.talnolio.licensing.LicenseType.LS_FLOATING;
import static com.talnolio.licensing.LicenseType.LS_MANAGED;
import static com.talnolio.ls.dto.json.SimpleJsonResponse.getSeatReservedLessThanHourAgoResponse;
import static com.talnolio.ls.dto.json.SimpleJsonResponse.getSeatReservedOfflineLeaseExistsResponse;
import static com.talnolio.ls.dto.json.SimpleJsonResponse.getSeatReservedResponse;
import static com.talnolio.ls.dto.json.SimpleJsonResponse.getSuccessResponse;
import static models.SeatPoolType.JRebel;
import static models.SeatPoolType.RebelSuite;
import static models.SeatPoolType.getStandalonePool;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimaps;
import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.Global;
import com.talnolio.ls.SettingKeys;
import com.talnolio.ls.mail.CurrentUser;
import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.dto.reporting.SeatAcquiredEvent;
import com.talnolio.ls.service.SeatsExhaustedMailService;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.AccessGroup;
import models.AccessToken;
import models.EventType;
import models.InternalStorage;
import models.Lease;
import models.License;
import models.LicenseServerUser;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles logic on seat reservation and removal
 */
public class SeatManager {
  private static final Logger logger = LoggerFactory.getLogger(SeatManager.class);

  /**
   * When set, a seat reserved by another client may be taken over even if it was reserved less than an hour ago.
   */
  private static boolean ignoreHourLimit = false;

  /**
   * Throws for any license type other than LS_MANAGED. If the active reservation for this user and
   * product belongs to this client, only updatedAt is touched and success is returned. If it
   * belongs to another client, or there is none, a new seat is attempted only when checkedOut.
   * Every remaining case returns the seat-reserved response.
   */
  @Nonnull
  public static SimpleJsonResponse reserveSeat(boolean checkedOut, @Nonnull AccessToken accessToken, @Nonnull RebelClient rebelClient) {
    if (!LS_MANAGED.equals(accessToken.getLicenseType())) {
      throw new RuntimeException("can't reserve a seat for non managed license");
    }

    SeatReservation seatReservation = SeatReservation.findActive(rebelClient.getRebelUser(), accessToken.getProduct());
    Calendar now = Calendar.getInstance();

    if (seatReservation != null) {
      // Reloads the reservation so the owning client compared below reflects its current stored
      // state.
      seatReservation.refresh();
      // Clients are compared by id, not by object identity.
      if (rebelClient.id.equals(seatReservation.getRebelClient().id)) {
        seatReservation.setUpdatedAt(new Date());
        seatReservation.save();
        return getSuccessResponse();
      } else if (checkedOut) {
        // The previous holder's active lease is passed along so that a still-valid offline lease
        // can block the takeover.
        return reserveNewSeat(accessToken, rebelClient, seatReservation, Lease.findUniqueActiveByRebel(seatReservation.getRebelClient().id), now);
      }
    } else if (checkedOut) {
      return reserveNewSeat(accessToken, rebelClient, null, null, now);
    }

    return getSeatReservedResponse();
  }

  /**
   * The guards run in order: a previous holder's unexpired offline lease refuses the request, and
   * so does a previous reservation not older than ONE_HOUR_MILLIS unless ignoreHourLimit is set.
   * Only then is the old reservation deactivated and a pool chosen.
   */
  @Nonnull
  private static SimpleJsonResponse reserveNewSeat(@Nonnull AccessToken accessToken, @Nonnull RebelClient rebelClient,
                                                   @Nullable SeatReservation oldReservation, @Nullable Lease activeLease, @Nonnull Calendar now) {
    RebelUser rebelUser = rebelClient.getRebelUser();
    if (!isLeaseReleasable(activeLease, now)) {
      logger.warn("can't reserve seat: client {} has offline seat active", rebelUser.getEmail());
      return getSeatReservedOfflineLeaseExistsResponse();
    }
    // The comparison is <=, so a difference exactly equal to ONE_HOUR_MILLIS is still refused. For
    // example, with reservedAt at 10:00 and now at 10:30, the difference is 30 minutes and the
    // request is refused.
    if (oldReservation != null && !ignoreHourLimit
        && (now.getTimeInMillis() - oldReservation.getReservedAt().getTime()) <= SettingKeys.ONE_HOUR_MILLIS) {
      logger.warn("can't reserve seat: the seat was reserved less than a hour ago for user {}", rebelUser.getEmail());
      return getSeatReservedLessThanHourAgoResponse();
    }

    if (oldReservation != null) {
      oldReservation.deactivate();
    }

    // With an old reservation present, selectSeatPool treats the call as a takeover and returns a
    // pool without checking free-seat counts.
    SeatPoolType seatPoolType = selectSeatPool(rebelClient, accessToken, oldReservation);
    logger.info("New seatReservation will come from pool type {} for client {}", seatPoolType, rebelClient);

    // A null pool means selectSeatPool refused the request; here that becomes an exception rather
    // than a response.
    if (seatPoolType == null) {
      throw new IllegalStateException("No free seat available: " + accessToken);
    }

    SeatReservation seatReservation = new SeatReservation();
    seatReservation.setRebelClient(rebelClient);
    seatReservation.setAccessToken(accessToken);
    seatReservation.setActive(true);
    seatReservation.setReservedAt(new Date());
    // Both timestamps start as the same Date instance.
    seatReservation.setUpdatedAt(seatReservation.getReservedAt());
    seatReservation.save();

    // The user's flag records whether this seat came from the RebelSuite pool; canUseRebelSuite
    // and the surplus queries read it.
    rebelUser.setUsingRebelSuite(seatPoolType == SeatPoolType.RebelSuite);
    rebelUser.save();

    logger.info("Giving out a new SeatReservation: {}", seatReservation);

    Global.sendReport(new SeatAcquiredEvent(seatReservation));
    return getSuccessResponse();
  }

  /**
   * Returns true when there is no lease, when the lease is online, or when an offline lease's
   * validUntil is already past. For example, an offline lease valid until 12:00 blocks a takeover
   * at 11:00 but not at 12:01.
   */
  private static boolean isLeaseReleasable(@Nullable Lease activeLease, @Nonnull Calendar now) {
    if (activeLease == null) { // no active lease exists - this check doesn't prevent checkout
      return true;
    }
    return !activeLease.isOffline() || now.after(activeLease.getValidUntil());
  }

  /**
   * Groups all active reservations by user id and deduplicates each user's group on its own. An
   * exception for one user is logged and the remaining users are still processed. Returns the
   * total number deactivated.
   */
  public static int removeDuplicateSeats() {
    List<SeatReservation> allSeats = SeatReservation.findAllActive();
    ImmutableListMultimap<Long, SeatReservation> multiMap = Multimaps.index(allSeats, new ReservationUserIdFunction());

    int removeCount  = 0;
    for (Collection<SeatReservation> seats : multiMap.asMap().values()) {
      try {
        removeCount  += deduplicateSeats(seats);
      } catch (Exception e) {
        logger.warn("Error deduplication seats: {}", seats, e);
      }
    }

    if (removeCount  > 0) {
      logger.info("Removing duplicate entries finished, nr removed: {}", removeCount );
    }
    return removeCount;
  }

  /**
   * Keeps, per product, the reservation with the latest reservedAt and deactivates the others. For
   * example, reservations at 09:00 and 10:00 for one product leave the 10:00 one active and count
   * 1. On equal times, the reservation met later in iteration is kept.
   */
  private static int deduplicateSeats(@Nonnull Collection<SeatReservation> seatsOfOneUser) {
    int removeCount = 0;

    Map<Product, SeatReservation> seenProducts = new HashMap<Product, SeatReservation>();
    for (SeatReservation seat : seatsOfOneUser) {
      Product product = seat.getAccessToken().getProduct();
      if (seenProducts.containsKey(product)) {
        if (seenProducts.get(product).getReservedAt().getTime() > seat.getReservedAt().getTime()) {
          seat.deactivate();
        } else {
          // put returns the previously kept reservation, which is older or equal, and that one is
          // deactivated.
          seenProducts.put(product, seat).deactivate();
        }
        removeCount ++;
      } else {
        seenProducts.put(product, seat);
      }
    }

    return removeCount;
  }

  public static void deactivateSurplusSeats() {
    int totalDeactivated = 0;
    for (SeatPoolType seatPoolType : SeatPoolType.values()) {
      // Surplus is the number of active reservations minus the licensed managed seats for the
      // pool. For example, 12 reserved against 10 licensed deactivates 2. A surplus of zero or
      // less leaves the pool untouched.
      int surplus =
        SeatReservation.getReservedSeatCount(seatPoolType) - License.getTotalSeatsCount(LS_MANAGED, seatPoolType);
      if (surplus > 0) {
        totalDeactivated += surplus;
        deactivateSeatsOfType(seatPoolType, surplus);
      }
    }

    if (totalDeactivated > 0) {
      logger.warn("Deactivated {} surplus SeatReservations (there were more SeatReservations than licenses).", totalDeactivated);
    }
  }

  private static void deactivateSeatsOfType(@Nonnull SeatPoolType seatPoolType, int qty) {
    // The RebelSuite pool is trimmed per user, while the other pools are trimmed per reservation.
    if (seatPoolType == SeatPoolType.RebelSuite) {
      deactivateRebelSuiteSeats(qty);
    } else {
      deactivatePoolSeats(seatPoolType, qty);
    }
  }

  private static void deactivatePoolSeats(@Nonnull SeatPoolType seatPoolType, int qty) {
    // Takes up to qty active reservations for the pool's products, skipping users flagged for
    // RebelSuite, with the least recently updated first.
    final List<SeatReservation> tokenSeats =
      SeatReservation.find.setMaxRows(qty).where()
        .eq("active", true)
        .in("accessToken.product", seatPoolType.getProducts())
        .eq("rebelClient.rebelUser.usingRebelSuite", false)
        .orderBy("updatedAt").findList();
    for (SeatReservation seat : tokenSeats) {
      seat.deactivate();
    }
  }

  private static void deactivateRebelSuiteSeats(int qty) {
    // Selects active RebelSuite users that hold active reservations, ordered by their clients'
    // latest activity, oldest first. qty limits the number of users, and every chosen user loses
    // all reservations and leases.
    String sqlQuery =
      "SELECT ru.id, max(rc.last_active_at) last_active " +
        "  FROM rebel_user ru " +
        "  JOIN rebel_client rc ON rc.rebel_user_id = ru.id " +
        "  JOIN seat_reservation sr ON sr.rebel_client_id = rc.id AND sr.is_active " +
        " WHERE ru.is_active AND ru.using_rebel_suite " +
        "GROUP BY ru.id " +
        "ORDER BY last_active ASC ";

    for (SqlRow row : Ebean.createSqlQuery(sqlQuery).setMaxRows(qty).findList()) {
      RebelUser rebelUser = RebelUser.get(row.getLong("id"));
      SeatReservation.deactivateForUser(rebelUser);
      Lease.deactivateForUser(rebelUser);
    }
  }

  /**
   * Deactivates all seats with tokens of specified group.
   */
  public static void deactivateGroupSeats(@Nonnull AccessGroup group) {
    List<AccessToken> accessTokens = group.getTokens();
    List<SeatReservation> allSeats = SeatReservation.findAllActive();
    int deactivatedSeats = 0;
    Set<RebelUser> deactivatedUsers = new HashSet<RebelUser>();

    // Seats and group tokens are matched by token id. Each matching seat is deactivated and its
    // user collected for the flag check below.
    for (SeatReservation seat : allSeats) {
      for (AccessToken token : accessTokens) {
        if (seat.getAccessToken().id.equals(token.id)) {
          deactivatedSeats++;
          seat.deactivate();
          deactivatedUsers.add(seat.getRebelClient().getRebelUser());
        }
      }
    }

    for (RebelUser user: deactivatedUsers) {
      // A user's RebelSuite flag is cleared only when no active reservation remains after the
      // deactivations above.
      if (user.isUsingRebelSuite()) {
        List<SeatReservation> seatsForUser = SeatReservation.findAllActive(user);
        if (seatsForUser.isEmpty()) {
          logger.info("User {} doesn't have any SeatReservations left, disabling RebelSuite flag", user);
          user.setUsingRebelSuite(false);
        }
      }
    }
    // Saves every collected user, including those whose flag did not change.
    Ebean.saveAll(deactivatedUsers);

    if (deactivatedSeats > 0) {
      logger.info("Deactivated {} SeatReservation{} belonging to the deleted group", deactivatedSeats,
          deactivatedSeats == 1 ? "" : "s");
    }
  }

  /**
   * Returns the pool a reservation should draw from, or null to refuse. An inactive token refuses,
   * and floating tokens are handled separately. A user eligible for RebelSuite gets that pool.
   * Otherwise choosePoolAndCount picks the pool; a takeover returns it directly, while a new
   * request is refused when either the token or the pool has no seats left.
   */
  @Nullable
  public static SeatPoolType selectSeatPool(@Nonnull RebelClient rebelClient, @Nonnull AccessToken accessToken,
                                            @Nullable SeatReservation seatReservation) {
    if (!accessToken.isActive()) {
      logger.info("Refused {} lease acquire request: Disabled access for product (token disabled)! (requester ip = {}, os-username = {})",
        accessToken.getProduct(), rebelClient.getIp(), rebelClient.getUsername());
      return null;
    }

    if (accessToken.getLicenseType() == LS_FLOATING) {
      return selectFloatingPool(accessToken);
    }

    boolean isReserve = seatReservation != null;

    if (canUseRebelSuite(rebelClient, accessToken, isReserve)) {
      return RebelSuite;
    }

    Pair<SeatPoolType, Integer> poolTypeAndFreeSeats = choosePoolAndCount(rebelClient, accessToken, isReserve);
    SeatPoolType poolType = poolTypeAndFreeSeats.getLeft();
    int freeSeatCount = poolTypeAndFreeSeats.getRight();

    if (isReserve) {
      return poolType;
    }

    LicenseType licenseType = accessToken.getLicenseType();
    // The exhaustion mail check runs on every new request, before the refusal checks.
    notifySeatsExhausted(licenseType, accessToken.getProduct(), poolType);

    // The token's own seat quota is checked before the pool's free-seat count.
    if (accessToken.countUnusedSeats() == 0) {
      logger.info("Refused {} lease acquire request: seats for token {} exhausted!  (requester ip = {}, os-username = {})",
        accessToken.getProduct(), accessToken.getName(), rebelClient.getIp(), rebelClient.getUsername());
      notifyNoMoreSeats(licenseType, accessToken.getProduct());
      return null;
    }

    if (freeSeatCount == 0) {
      logger.info("Refused {} lease acquire request: seats exhausted! (requester ip = {}, os-username = {})",
        accessToken.getProduct(), rebelClient.getIp(), rebelClient.getUsername());
      notifyNoMoreSeats(licenseType, accessToken.getProduct());
      return null;
    }

    return poolType;
  }

  /**
   * For a user already flagged for RebelSuite, this returns true for a takeover, or for a new
   * request when the user holds a seat for the other product. For any other user, it returns true
   * only for a new request when the user holds a seat for the other product and the RebelSuite
   * pool has a free seat.
   */
  private static boolean canUseRebelSuite(@Nonnull RebelClient rebelClient, @Nonnull AccessToken accessToken, boolean isReserve) {
    if (rebelClient.getRebelUser().isUsingRebelSuite()) {
      if (!isReserve && hasOtherProductSeat(rebelClient, accessToken)) {
        return true;
      }
      // an existing reservation of a RebelSuite user stays in the RebelSuite pool
      if (isReserve) {
        return true;
      }
    } else {
      boolean haveRebelSuiteSeats = License.getFreeSeatsCount(accessToken.getLicenseType(), RebelSuite) > 0;
      // a user already holding a seat for the other product may move to a free RebelSuite seat
      if (!isReserve && hasOtherProductSeat(rebelClient, accessToken) && haveRebelSuiteSeats) {
        return true;
      }
    }
    return false;
  }

  @Nonnull
  private static Pair<SeatPoolType, Integer> choosePoolAndCount(@Nonnull RebelClient rebelClient, @Nonnull AccessToken accessToken, boolean isReserve) {
    LicenseType licenseType = accessToken.getLicenseType();
    Product product = accessToken.getProduct();

    SeatPoolType poolType = getStandalonePool(product);
    int freeSeatCount = License.getFreeSeatsCount(licenseType, poolType);
    // no free standalone seat for a new reservation: fall back to the RebelSuite pool
    if (!isReserve && freeSeatCount == 0) {
      // let's try RebelSuite
      freeSeatCount = License.getFreeSeatsCount(licenseType, RebelSuite);
      if (freeSeatCount > 0) {
        poolType = RebelSuite;
      } else if (hasOtherProductSeat(rebelClient, accessToken) || (License.getFreeSeatsCount(licenseType, product.otherProduct()) > 0)) {
        // After one user has moved off RebelSuite, the caller counts exactly one RebelSuite seat
        // as free.
        if (switchOneUserToStandalone(product)) {
          freeSeatCount = 1;
          poolType = RebelSuite;
        }
      }
    }
    return Pair.of(poolType, freeSeatCount);
  }

  @Nullable
  private static SeatPoolType selectFloatingPool(@Nonnull AccessToken accessToken) {
    int freeSeatCount = License.getFreeSeatsCount(accessToken.getLicenseType(), accessToken.getProduct());
    if (Math.min(accessToken.countUnusedSeats(), freeSeatCount) == 0) {
      notifyNoMoreSeats(accessToken.getLicenseType(), accessToken.getProduct());
      notifySeatsExhausted(accessToken.getLicenseType(), accessToken.getProduct(), JRebel);
      return null;
    }
    return JRebel;
  }

  private static boolean hasOtherProductSeat(@Nonnull RebelClient rebelClient, @Nonnull AccessToken accessToken) {
    // Looks for an active reservation of this user for the other product, not the requested one.
    SeatReservation activeSeat = SeatReservation.findActive(rebelClient.getRebelUser(), accessToken.getProduct().otherProduct());
    return activeSeat != null;
  }

  private static boolean switchOneUserToStandalone(@Nonnull Product product) {
    // Picks the least recently active RebelSuite user that the view lists with the other product,
    // clears that user's flag, and increments the switch counter. Returns false when no such user
    // exists.
    String sql =
      "SELECT rebel_user_id " +
        "  FROM v_rebel_user_with_single_product " +
        "WHERE using_rebel_suite = TRUE " +
        "AND other_product = :other_product " +
        "ORDER BY last_active_at ASC ";
    SqlRow row = Ebean.createSqlQuery(sql)
      .setParameter("other_product", product.otherProduct().name())
      .setMaxRows(1)
      .findUnique();
    if (row == null) {
      return false;
    }
    RebelUser rebelUser = RebelUser.get(row.getLong("rebel_user_id"));
    rebelUser.setUsingRebelSuite(false);
    rebelUser.save();
    logger.info("Seat switched to standalone for user {}", rebelUser);
    InternalStorage.incrementLongValue(InternalStorage.Key.SWITCH_COUNT);
    return true;
  }

  private static void notifySeatsExhausted(LicenseType licenseType, Product product, SeatPoolType poolType) {
    SeatsExhaustedMailService.notifyIfSeatsExhausted(licenseType, product, poolType);
  }

  private static void notifyNoMoreSeats(LicenseType licenseType, Product product) {
    LicenseServerUser user = CurrentUser.getCurrentUser();
    // Passes the product's total seat count and a cutoff of one hour before now to
    // logEventIfStaleSince.
    EventLog.logEventIfStaleSince(EventType.NO_MORE_SEATS, user, License.getTotalSeatsCount(licenseType, product), DateTime.now().minusHours(1).toDate());
  }

}
