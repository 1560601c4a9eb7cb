/*
 * Calendar-based counterparts of the DateFormats helpers for converting, parsing, truncating and
 * comparing values. Most methods return null for a null argument instead of throwing, and the
 * parse methods return null when the text does not match. Parsing goes through commons-lang
 * DateUtils with the DateFormats patterns, and new Calendars come from Calendar.getInstance in the
 * default zone and locale.
 */
package com.talnolio.ls.util;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("UnnecessaryBoxing")
public class DateHelper {

  private static final Logger log = LoggerFactory.getLogger(DateHelper.class);

  public static final Integer secondsPerHour = 60 * 60;
  /**
   * 86,400 seconds; both constants are boxed Integers.
   */
  public static final Integer secondsPerDay = secondsPerHour * 24;

  public static String formatDateTime(Calendar calendar) {
    if (calendar == null) {
      return null;
    }
    return DateFormats.format(calendar.getTime(), DateFormats.DATE_TIME_PATTERN);
  }

  public static String formatFileDateTime(Calendar calendar) {
    if (calendar == null) {
      return null;
    }
    return DateFormats.format(calendar.getTime(), DateFormats.FILE_DATE_TIME_PATTERN);
  }

  public static Date toDate(Calendar calendar) {
    if (calendar == null) {
      return null;
    }
    return calendar.getTime();
  }

  public static Calendar toCalendar(Date date) {
    if (date == null) {
      return null;
    }
    Calendar result = Calendar.getInstance();
    result.setTime(date);
    return result;
  }

  @Nullable
  public static Long calendarToMillis(Calendar calendar) {
    if (calendar == null) {
      return null;
    }
    return calendar.getTimeInMillis();
  }

  @Nullable
  public static Long dateToMillis(Date date) {
    if (date == null) {
      return null;
    }
    return date.getTime();
  }

  /**
   * A null calendar yields the text "null", because String.valueOf receives a null Long.
   */
  public static String millisString(Calendar calendar) {
    return String.valueOf(calendarToMillis(calendar));
  }

  public static Calendar parseDateTime(String str) {
    if (str == null) {
      return null;
    }
    try {
      Calendar result = Calendar.getInstance();
      result.setTime(DateUtils.parseDate(str, DateFormats.DATE_TIME_PATTERN));
      return result;
    } catch (ParseException e) {
      // Unparsable text yields null here, whereas DateFormats.parse throws.
      return null;
    }
  }

  public static Calendar parseGmtDateTime(String dateString) {
    if (dateString == null) {
      return null;
    }
    try {
      Calendar result = Calendar.getInstance();
      // The " GMT" suffix with the " z" pattern reads the text as GMT; failures are logged at
      // debug level and yield null.
      result.setTime(DateUtils.parseDate(dateString + " GMT", DateFormats.DATE_TIME_PATTERN + " z"));
      return result;
    } catch (ParseException e) {
      log.debug("Error parsing date!", e);
      return null;
    }
  }

  public static Calendar parseDate(String str) {
    try {
      Calendar result = Calendar.getInstance();
      // Reads a plain yyyy-MM-dd date, giving midnight of that day in the default zone; unparsable
      // text yields null.
      result.setTime(DateUtils.parseDate(str, "yyyy-MM-dd"));
      return result;
    } catch (ParseException e) {
      return null;
    }
  }

  public static Calendar truncateToMinute(Calendar calendar) {
    if (calendar == null) {
      return null;
    }
    return DateUtils.truncate(calendar, Calendar.MINUTE);
  }

  public static Calendar truncateToHour(Calendar calendar) {
    if (calendar == null) {
      return null;
    }
    return DateUtils.truncate(calendar, Calendar.HOUR_OF_DAY);
  }

  public static Calendar truncateToDay(Calendar calendar) {
    if (calendar == null) {
      return null;
    }
    return DateUtils.truncate(calendar, Calendar.DAY_OF_MONTH);
  }

  public static Calendar latest(Calendar c1, Calendar c2) {
    if (c1 == null) {
      return c2;
    }
    // Returns the later of the two. When c1 is null, c2 is returned as is, possibly null, and
    // equal instants return c2.
    return c2 != null && !c1.after(c2) ? c2 : c1;
  }

  /**
   * Negative days move into the past; e.g. -14 gives this time of day two weeks ago.
   */
  public static Calendar daysFromNow(int days) {
    Calendar result = Calendar.getInstance();
    result.add(Calendar.DATE, days);
    return result;
  }

  public static Calendar addToNow(int field, int amount) {
    Calendar result = Calendar.getInstance();
    result.add(field, amount);
    return result;
  }

  public static boolean isWithinSeconds(@Nonnull Calendar date, @Nonnull Calendar otherDate, int deltaInSeconds) {
    // Works on clones so the caller's date is not shifted. The bounds are exclusive, so with delta
    // 5 a date exactly 5 seconds away does not count as within.
    Calendar before = (Calendar)date.clone();
    before.add(Calendar.SECOND, -1 * deltaInSeconds);
    Calendar after = (Calendar)date.clone();
    after.add(Calendar.SECOND, deltaInSeconds);
    return otherDate.after(before) && otherDate.before(after);
  }

  public static boolean isSameHour(@Nullable Calendar date, @Nullable Calendar otherDate) {
    if (date == null || otherDate == null) {
      return false;
    }
    // Compares hour-truncated copies, so 10:05 and 10:59 on the same day match; Calendar.equals
    // also compares calendar settings such as the time zone.
    return DateHelper.truncateToHour((Calendar)date.clone()).equals(DateHelper.truncateToHour((Calendar) otherDate.clone()));
  }

  /**
   * Steps one unit finer than the given field, e.g. YEAR to MONTH and DATE to HOUR_OF_DAY,
   * covering the same fields DateFormats.patternForField accepts; any other field throws.
   */
  public static int nextCalendarField(int calendarField) {
    if (calendarField == Calendar.HOUR_OF_DAY) {
      return Calendar.MINUTE;
    } else if (calendarField == Calendar.DATE) {
      return Calendar.HOUR_OF_DAY;
    } else if (calendarField == Calendar.MONTH) {
      return Calendar.DATE;
    } else if (calendarField == Calendar.YEAR) {
      return Calendar.MONTH;
    } else {
      throw new RuntimeException("Unknown interval");
    }
  }
}
