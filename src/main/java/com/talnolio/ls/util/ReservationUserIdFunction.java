/*
 * Maps a seat reservation to its user's id, which serves as the grouping key when duplicate seats
 * are removed.
 */
package com.talnolio.ls.util;

import com.google.common.base.Function;

import models.SeatReservation;

final class ReservationUserIdFunction implements Function<SeatReservation, Long> {
  @Override
  public Long apply(SeatReservation seatReservation) {
    return seatReservation.getRebelUser().getId();
  }
}
