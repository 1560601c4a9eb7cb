package controllers;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

/**
 * A overly specific utility class to hold two dates
 * where the second is fourteen days before the first.
 */
class CutoffDates {
  /**
   * Midnight today in the default time zone, via truncation to the day.
   */
  final Date today;
  final Date cutoff;

  {
    final int truncateField = Calendar.DAY_OF_MONTH;
    today = DateUtils.truncate(new Date(), truncateField);
    // Fourteen days before today, e.g. midnight on the 1st when today is the 15th.
    cutoff = DateUtils.addDays(today, -14);
  }
}
