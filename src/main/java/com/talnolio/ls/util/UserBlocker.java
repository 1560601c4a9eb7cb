/*
 * Blocking marks a user blocked and deactivates all of that user's reservations and leases in one
 * transaction. Unblocking first tries, per product, to give the user's latest managed client a
 * seat again through SeatManager.reserveSeat. The block is lifted only when the combined result is
 * not an error.
 */
package com.talnolio.ls.util;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import models.AccessToken;
import models.Lease;
import models.License;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatReservation;
import models.UserUnblockResult;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.db.ebean.Transactional;

public class UserBlocker {

  private static final Logger logger = LoggerFactory.getLogger(UserBlocker.class);

  @Transactional
  public static void block(RebelUser rebelUser) {
    rebelUser.block();
    SeatReservation.deactivateForUser(rebelUser);
    Lease.deactivateForUser(rebelUser);
  }

  @Transactional
  @Nonnull
  public static UserUnblockResult unblock(RebelUser rebelUser) {
    // Clients are reactivated before the user is unblocked, so an error result leaves the user
    // blocked.
    UserUnblockResult unblockResult = unblockClients(rebelUser);
    if (!unblockResult.isError()) {
      rebelUser.unblock();
    }
    return unblockResult;
  }

  @Nonnull
  private static UserUnblockResult unblockClients(RebelUser rebelUser) {
    List<Pair<RebelClient, UserUnblockResult>> processedClients = new ArrayList<Pair<RebelClient, UserUnblockResult>>();
    for (Product product : Product.values()) {
      RebelClient latestManagedClient = RebelUser.getLatestManagedClient(rebelUser.getId(), product);
      if (latestManagedClient != null) {
        // The client is given the caller's user instance, so the reservation code reads the same
        // object.
        latestManagedClient.setRebelUser(rebelUser);
        UserUnblockResult result = reactivateClient(latestManagedClient);
        processedClients.add(Pair.of(latestManagedClient, result));
      }
    }

    logger.info("Unblock results: {}", processedClients);
    return combineResults(processedClients);
  }

  /**
   * With no clients, the result is OK. Otherwise the first non-error result wins; for example,
   * NO_SEAT_LICENSE followed by OK gives OK. If all results are errors, the first client's error
   * is returned.
   */
  private static UserUnblockResult combineResults(List<Pair<RebelClient, UserUnblockResult>> processedClients) {
    if (processedClients.isEmpty()) {
      return UserUnblockResult.OK;
    }

    for (Pair<RebelClient, UserUnblockResult> result : processedClients) {
      UserUnblockResult clientResult = result.getRight();
      if (!clientResult.isError()) {
        return clientResult;
      }
    }

    return processedClients.get(0).getRight();
  }

  @Nonnull
  private static UserUnblockResult reactivateClient(RebelClient rebelClient) {
    AccessToken accessToken = AccessToken.findById(rebelClient.getLastTokenId());
    if (License.getFreeSeatsCount(accessToken.getLicenseType(), accessToken.getProduct()) > 0) {
      if (accessToken.countUnusedSeats() > 0) {
        SeatManager.reserveSeat(true, accessToken, rebelClient);
        return UserUnblockResult.OK;
      }
      return UserUnblockResult.NO_SEAT_TOKEN;
    }
    return UserUnblockResult.NO_SEAT_LICENSE;
  }
}
