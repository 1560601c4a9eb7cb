/*
 * Immutable holder that converts two (amount, unit) durations to milliseconds once, when it is
 * built. TimeUnit.convert truncates finer units and saturates at Long.MAX_VALUE or Long.MIN_VALUE;
 * e.g. (2, MINUTES) gives 120000 and (1500, MICROSECONDS) gives 1.
 */
package com.talnolio.ls;

import java.util.concurrent.TimeUnit;

/**
 * Used to convert two durations into millis.
 */
class DurationPair {

  @SuppressWarnings("all")
  private static final TimeUnit MILLIS_UNIT = TimeUnit.MILLISECONDS;
  private final long firstMillis;
  private final long secondMillis;

  DurationPair(long firstFrom, TimeUnit firstUnit, long secondFrom, TimeUnit secondUnit) {
    firstMillis = MILLIS_UNIT.convert(firstFrom, firstUnit);
    secondMillis = MILLIS_UNIT.convert(secondFrom, secondUnit);
  }

  long getFirstMillis() {
    return firstMillis;
  }

  long getSecondMillis() {
    return secondMillis;
  }

  static TimeUnit getMillisUnit() {
    return MILLIS_UNIT;
  }
}
