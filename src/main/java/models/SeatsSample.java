/*
 * Records periodic seat-usage readings, each a count tied to an access token with a timestamp and
 * a Calendar field constant naming its sampling interval, and derives aggregates from them with
 * raw SQL. The hourly samples sharing the newest timestamp are summed across tokens. The weekly
 * and monthly maxima both go through getMaxSeatsUsedLastPeriod, which reads only the product's
 * total token: hourly samples for the week, daily ones for the month. The remaining helpers return
 * the newest sample time, the row count and all rows.
 */
package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.dto.SeatsSampleDto;
import com.talnolio.ls.util.DateHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.commons.lang3.time.DateUtils;

import play.core.enhancers.PropertiesEnhancer;

@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class SeatsSample extends KeyedEntity {

  /**
   * TIMESTAMP keeps the time of day, which the hourly sum needs because it matches created_at
   * exactly.
   */
  @PropertiesEnhancer.GeneratedGetAccessor
  @PropertiesEnhancer.GeneratedSetAccessor
  @Temporal(TemporalType.TIMESTAMP)
  public Date createdAt;

  @PropertiesEnhancer.GeneratedGetAccessor
  @PropertiesEnhancer.GeneratedSetAccessor
  public int value;

  @PropertiesEnhancer.GeneratedGetAccessor
  @PropertiesEnhancer.GeneratedSetAccessor
  @ManyToOne
  public AccessToken token;

  /** Sampling interval, as a java.util.Calendar field constant. */
  @PropertiesEnhancer.GeneratedGetAccessor
  @PropertiesEnhancer.GeneratedSetAccessor
  public int interval;

  /**
   * Shared finder used by getTotalCount and getAll.
   */
  public static Model.Find<Long, SeatsSample> find = new SeatsSampleFinder();

  /**
   * @return Sum of the newest hourly samples with their sample time,
   *         or an empty result (no time, zero seats) if there are no samples.
   */
  public static SeatsSampleDto getSumOfNewestHourSample() {
    // The subquery finds the newest hourly timestamp and the outer query sums every hourly row at
    // exactly that instant; grouping by that single created_at gives at most one row. Example:
    // three tokens sampled at 14:00 with 5, 3 and 2 give seats_sum 10.
    SqlRow hourSumQuery = Ebean.createSqlQuery(
        "SELECT SUM(value) AS seats_sum, created_at AS sample_time " +
            "  FROM seats_sample " +
            "  WHERE interval = :interval " +
            "  AND created_at = (SELECT max(created_at) FROM seats_sample WHERE interval = :interval) " +
            "  GROUP BY created_at;"
    )
        .setParameter("interval", Calendar.HOUR_OF_DAY)
        .findUnique();
    // No hourly samples means no row at all.
    if (hourSumQuery == null) { return new SeatsSampleDto(null, 0); }
    Integer seatsSum = hourSumQuery.getInteger("seats_sum");
    Date sampleTime = hourSumQuery.getDate("sample_time");
    // Wraps the time in a Calendar of the default time zone for the DTO.
    Calendar sampleTimeCal = Calendar.getInstance();
    sampleTimeCal.setTime(sampleTime);
    return new SeatsSampleDto(sampleTimeCal, seatsSum);
  }

  /**
   * Returns the highest amount of seats used in the last week, based on data samples.
   */
  public static Integer getMaxSeatsUsedLastWeek(Product product) {
    return getMaxSeatsUsedLastPeriod(product, 7, Calendar.HOUR_OF_DAY);
  }

  /**
   * Returns the highest amount of seats used in the last month, based on data samples.
   */
  public static Integer getMaxSeatsUsedLastMonth(Product product) {
    return getMaxSeatsUsedLastPeriod(product, 30, Calendar.DAY_OF_MONTH);
  }

  private static Integer getMaxSeatsUsedLastPeriod(Product product, int numberOfDays, int intervalId) {
    // Zero is allowed and means samples since midnight today.
    if (numberOfDays < 0) {
      throw new IllegalArgumentException("Number of sampled days must be >= 0");
    }
    // Truncating to midnight aligns the window to whole days: called for 7 days on a Wednesday at
    // 15:00, startDate is the previous Wednesday 00:00.
    Date today = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
    // Only the product's total token is consulted, not the individual tokens.
    AccessToken totalToken = AccessToken.getTotalToken(product);
    SqlRow monthSeatsQuery = Ebean.createSqlQuery(
        "SELECT max(value) AS seats FROM seats_sample " +
            "WHERE token_ID = :total_token_id " +
            "AND interval = :interval " +
            "AND created_at >= :startDate")
        .setParameter("total_token_id", totalToken.id)
        .setParameter("interval", intervalId)
        .setParameter("startDate", DateUtils.addDays(today, -1 * numberOfDays))
        .findUnique();

    // MAX over no rows yields null, which is reported as 0.
    if (monthSeatsQuery.get("seats") == null) { return 0; }

    return monthSeatsQuery.getInteger("seats");
  }

  public static Calendar findNewestSeatsSampleTime() {
    SqlRow tsSqlRow = Ebean.createSqlQuery(
        "SELECT MAX(created_at) AS lastSampleTime " +
            " FROM seats_sample")
        .findUnique();
    return DateHelper.toCalendar(tsSqlRow.getTimestamp("lastSampleTime"));
  }

  public static int getTotalCount() {
    return find.findCount();
  }

  public static List<SeatsSample> getAll() {
    return find.all();
  }

  @Override
  public String toString() {
    ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
        .append("createdAt", getCreatedAt())
        .append("value", getValue())
        .append("interval", intervalToString(getInterval()));
    // The token relation is not marked required, so it may be null.
    if (getToken() != null) {
      sb.append("token.id", getToken().id);
    }
    return sb.toString();
  }

  /**
   * Maps a Calendar field constant to a readable name, with unknown numbers printed as is; HOUR
   * and HOUR_OF_DAY are distinct constants and get different labels.
   */
  private static String intervalToString(int result) {
    if (result == Calendar.MILLISECOND) {
      return "millisecond";
    } else if (result == Calendar.SECOND) {
      return "second";
    } else if (result == Calendar.MINUTE) {
      return "minute";
    } else if (result == Calendar.HOUR) {
      return "hour";
    } else if (result == Calendar.DAY_OF_MONTH) {
      return "dayOfMonth";
    } else if (result == Calendar.MONTH) {
      return "month";
    } else if (result == Calendar.HOUR_OF_DAY) {
      return "hourOfDay";
    } else if (result == Calendar.YEAR) {
      return "year";
    }
    return String.valueOf(result);
  }

  // ---- getters and setters ----

  @PropertiesEnhancer.GeneratedAccessor
  public Date getCreatedAt() {
    return createdAt;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public int getValue() {
    return value;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setValue(int value) {
    this.value = value;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public AccessToken getToken() {
    return token;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setToken(AccessToken token) {
    this.token = token;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public int getInterval() {
    return interval;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setInterval(int interval) {
    this.interval = interval;
  }
}
