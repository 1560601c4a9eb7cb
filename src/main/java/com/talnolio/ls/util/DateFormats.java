/*
 * Formats and parses java.util.Date values with fixed patterns, plus a few time arithmetic
 * helpers. Every call builds a fresh lenient US-locale SimpleDateFormat, so no formatter object is
 * shared between threads. Formatting returns null for a null date, while parsing wraps a
 * ParseException in an unchecked RuntimeException. DateHelper reuses the package-visible patterns
 * for Calendar values.
 */
package com.talnolio.ls.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;
import org.joda.time.DateTime;

public class DateFormats {

  private static final String YEAR_PATTERN = "yyyy";
  private static final String MONTH_PATTERN = "yyyy-MM";
  private static final String DAY_PATTERN = "yyyy-MM-dd";
  private static final String HOUR_PATTERN = "yyyy-MM-dd HH";
  private static final String LONG_DATE_PATTERN = "MMMMM d, yyyy";
  private static final String LONG_DATE_TIME_PATTERN = "MMMMM d, yyyy HH:mm";
  static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
  static final String FILE_DATE_TIME_PATTERN = "yyyy-MM-dd_HH-mm-ss";
  public static final String NANOS_PATTERN = DATE_TIME_PATTERN + ".SSSSSSSSS";

  public static String formatDateTime(java.util.Date date) {
    return format(date, LONG_DATE_TIME_PATTERN);
  }

  public static String formatLongDate(java.util.Date date) {
    return format(date, LONG_DATE_PATTERN);
  }

  public static String formatDate(java.util.Date date) {
    return format(date, DAY_PATTERN);
  }

  /**
   * Maps a Calendar field to the pattern that renders a date down to that field, e.g. MONTH gives
   * "yyyy-MM"; any other field gives null.
   */
  public static String patternForField(int calendarField) {
    if (calendarField == Calendar.HOUR_OF_DAY) {
      return HOUR_PATTERN;
    } else if (calendarField == Calendar.DATE) {
      return DAY_PATTERN;
    } else if (calendarField == Calendar.MONTH) {
      return MONTH_PATTERN;
    } else if (calendarField == Calendar.YEAR) {
      return YEAR_PATTERN;
    } else {
      return null;
    }
  }

  public static String format(java.util.Date d, String pattern) {
    if (d != null) {
      return simpleDateFormat(pattern).format(d);
    } else return null;
  }

  public static java.util.Date parseDateTime(String str) {
    return parse(str, DATE_TIME_PATTERN);
  }

  public static java.util.Date parse(String str, String pattern) {
    try {
      return simpleDateFormat(pattern).parse(str);
    } catch (ParseException e) {
      throw new RuntimeException(e);
    }
  }

  private static SimpleDateFormat simpleDateFormat(String pattern) {
    SimpleDateFormat result = new SimpleDateFormat(pattern, Locale.US);
    // Leniency lets out-of-range values roll over instead of failing, e.g. month 13 is read as
    // January of the next year.
    result.setLenient(true);
    return result;
  }

  public static java.util.Date parseGmt(String str) {
    // Appending " GMT" and a zone pattern makes the text read as GMT rather than in the default
    // time zone.
    return parse(str + " GMT", DATE_TIME_PATTERN + " z");
  }

  public static boolean isWithinOneDay(java.util.Date d1, java.util.Date d2) {
    // Inclusive: a gap of exactly 86,400,000 ms counts as within one day.
    return Math.abs(d1.getTime() - d2.getTime()) <= 24 * 60 *  60 * 1000L;
  }

  public static java.util.Date truncateToMinute(java.util.Date date) {
    return DateUtils.truncate(date, Calendar.MINUTE);
  }

  /**
   * Minutes from now until Sunday 03:00 of the current week.
   *
   * @return minutes to the deadline
   */
  public static int minutesUntilDeadline() {
    // Joda numbers days Monday=1 to Sunday=7, so Wednesday 10:15 gives (7-3)*1440 + (3-10)*60 - 15
    // = 5325; on Sunday after 03:00 the result is negative.
    DateTime now = DateTime.now();

    int dayOfWeek = now.getDayOfWeek();
    int deadlineDay = 7;   // Sunday
    int hourNow = now.getHourOfDay();
    int deadlineHour = 3;
    int minuteNow = now.getMinuteOfHour();

    int deadlineInMinutes =
      (deadlineDay - dayOfWeek) * 24 * 60 +
      (deadlineHour - hourNow) * 60 +
      -minuteNow;
    return deadlineInMinutes;
  }
}
