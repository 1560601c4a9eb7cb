/*
 * Classifies each product's seat usage for one license type as all used, nearly used or not
 * exhausted. The free and total seat counts come from License, read once per product and cached
 * for the lifetime of the checker.
 */
package com.talnolio.ls.service;

import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.service.SeatsExhaustedMailService.SeatsExhaustedType;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import models.License;
import models.Product;
import models.SeatPoolType;

import org.apache.commons.lang3.tuple.Pair;

class SeatsExhaustionChecker {

  /**
   * Maps each product to a (free, total) pair. Entries are never refreshed, so a checker keeps the
   * counts from its first lookup.
   */
  private final Map<Product, Pair<Integer, Integer>> seatPoolCache = new HashMap<Product, Pair<Integer, Integer>>();

  private final LicenseType licenseType;

  private final SeatPoolType seatPoolType;

  SeatsExhaustionChecker(LicenseType licenseType, SeatPoolType seatPoolType) {
    this.licenseType = licenseType;
    this.seatPoolType = seatPoolType;
  }

  @Nonnull
  private Pair<Integer, Integer> getSeatCounts(Product product) {
    Pair<Integer, Integer> result = seatPoolCache.get(product);
    if (result == null) {
      int totalSeats = License.getTotalSeatsCount(licenseType, product);
      int freeSeats = License.getFreeSeatsCount(licenseType, product);
      // When the seat pool type covers the product, one free seat is held back, floored at zero.
      final boolean hasSeatPool = seatPoolType.getProducts().contains(product);
      if (hasSeatPool) {
        freeSeats = Math.max(0, freeSeats - 1);
      }
      result = Pair.of(freeSeats, totalSeats);
      seatPoolCache.put(product, result);
    }
    return result;
  }

  int getFreeSeats(Product product) {
    return getSeatCounts(product).getLeft();
  }

  int getTotalSeats(Product product) {
    return getSeatCounts(product).getRight();
  }

  boolean isAllSeatsUsed(Product product) {
    return getFreeSeats(product) == 0;
  }

  boolean isNearlyExhausted(Product product) {
    int freeSeats = getFreeSeats(product);
    int totalSeats = getTotalSeats(product);

    // Example: 25 total seats give 25 - (int)22.5 = 3, so this is true only at exactly 3 free
    // seats. Below 10 total, it is true only at 1 free seat.
    if (totalSeats >= 10) { // with 10 or more seats, true when about 10% of the seats are left
      return freeSeats == totalSeats - (int)(0.9f * totalSeats);
    }
    return freeSeats == 1;
  }

  boolean isNotExhausted(Product product) {
    return getExhaustedType(product) == SeatsExhaustedType.NONE;
  }

  final SeatsExhaustedType getExhaustedType(Product product) {
    // ALL is tested first, so a product with no free seats is never reported as SOON.
    if (isAllSeatsUsed(product)) {
      return SeatsExhaustedType.ALL;
    } else if (isNearlyExhausted(product)) {
      return SeatsExhaustedType.SOON;
    } else {
      return SeatsExhaustedType.NONE;
    }
  }

  /**
   * Counts the given product plus every other product in the same exhaustion state. Floating
   * licenses return 1 without looking at other products.
   */
  int countProductsWithSameType(final Product product) {
    if (licenseType == LicenseType.LS_FLOATING) {
      return 1;
    }
    SeatsExhaustedType exhaustedType = getExhaustedType(product);
    int cnt = 1;
    for (Product p : Product.values()) {
      if (p != product && getExhaustedType(p) == exhaustedType) {
        cnt++;
      }
    }
    return cnt;
  }

}
