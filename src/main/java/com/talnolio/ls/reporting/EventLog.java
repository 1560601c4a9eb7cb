/*
 * Records and reads audit events through Ebean. The logging methods serialize a payload to JSON
 * with Jackson, wrap it in an Event with a type and an optional user, and save it. The read
 * methods query the same table through one shared static finder. logEventIfStaleSince first reads
 * the newest event of its type and writes only when there is none or that event is older than a
 * cutoff. Paging with validated sorting, and a native SQL count of recent rebel-user removals,
 * cover the reporting side.
 */
package com.talnolio.ls.reporting;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.avaje.ebean.PagedList;
import com.avaje.ebean.SqlRow;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import models.Event;
import models.EventType;
import models.KeyedEntity;
import models.LicenseServerUser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class EventLog {

  private static final Logger log = LoggerFactory.getLogger(EventLog.class);
  /**
   * Single finder shared by every query method in this class.
   */
  private static Model.Find<Long, Event> finder = new EventFinder();

  public static List<Event> findAll() {
    return finder.all();
  }

  /**
   * Every logging method ends here, so each saved event is also written to the debug log just
   * before it is persisted.
   */
  public static void saveEvent(Event event) {
    log.debug("Recorded event: " + event);
    event.save();
  }

  /**
   * Always saves and passes null as the fourth constructor argument, unlike logEntityEvent, which
   * passes the entity there too.
   */
  public static void logEvent(EventType type, LicenseServerUser user, Object data) {
    String json = toJson(data);
    saveEvent(new Event(type, json, user, null));
  }

  /**
   * Logs the event only if there is no event of this type yet or the latest one is older than the given date
   */
  public static void logEventIfStaleSince(EventType type, LicenseServerUser user, Object data, Date olderThan) {
    Date last = lastCreatedAt(type);
    // With no earlier event of this type the call always logs. Otherwise, with a cutoff of one
    // hour ago, a last event from two hours ago triggers a new one, while one from ten minutes ago
    // does not.
    boolean shouldLog = last == null || last.before(olderThan);
    if (shouldLog) {
      String json = toJson(data);
      saveEvent(new Event(type, json, user, null));
    }
  }

  /**
   * The entity is both serialized as the JSON payload and handed to the Event constructor; the
   * user may be null.
   */
  public static void logEntityEvent(EventType type, @Nullable LicenseServerUser user, KeyedEntity obj) {
    String json = toJson(obj);
    saveEvent(new Event(type, json, user, obj));
  }

  /**
   * A serialization failure is rethrown unchecked, and because every caller serializes before
   * constructing the Event, nothing is saved in that case.
   */
  private static String toJson(Object data) {
    ObjectMapper mapper = new ObjectMapper();
    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    try {
      return mapper.writeValueAsString(data);
    } catch (IOException e) {
      throw new RuntimeException("Can't serialize to json", e);
    }
  }

  public static List<Event> findByType(EventType type) {
    // Returns every event of the type, unordered and unpaged.
    return finder.where().eq("type", type).findList();
  }

  /**
   * Looks for a timestamp of the latest event of the given type
   */
  private static Date lastCreatedAt(EventType type) {
    // Sorting newest first and capping at one row fetches only the latest event; an empty result
    // yields the null that the caller treats as stale.
    List<Event> lastEvents = finder.where().eq("type", type).orderBy("created_at desc").setMaxRows(1).findList();
    if (lastEvents.size() > 0) {
      Event last = lastEvents.get(0);
      return last.getCreatedAt();
    }
    return null;
  }

  /**
   * Page numbers start at zero, so page 2 with pageSize 20 skips 40 rows and returns rows 41 to
   * 60. The user association is fetched with the events.
   */
  public static PagedList<Event> findPage(int page, int pageSize, String sortColumn, String sortDirection) {
    return finder.where()
        .orderBy(orderByClause(sortColumn, sortDirection))
        .fetch("user")
        .setFirstRow(page * pageSize)
        .setMaxRows(pageSize)
        .findPagedList();
  }

  /**
   * The sort values become raw SQL text. The column must therefore be a plain identifier, and the
   * direction blank, asc or desc in any case; anything else throws IllegalArgumentException.
   * ("created_at", " DESC ") gives "t0.created_at DESC". A null direction gives "t0.created_at ",
   * which uses the database default order.
   */
  private static String orderByClause(String sortColumn, String sortDirection) {
    if (sortColumn == null || !sortColumn.matches("[A-Za-z_][A-Za-z0-9_]*")) {
      throw new IllegalArgumentException("Invalid sort column: " + sortColumn);
    }
    String direction = sortDirection == null ? "" : sortDirection.trim();
    if (!direction.isEmpty() && !direction.equalsIgnoreCase("asc") && !direction.equalsIgnoreCase("desc")) {
      throw new IllegalArgumentException("Invalid sort direction: " + sortDirection);
    }
    return "t0." + sortColumn + " " + direction;
  }

  public static List<Event> findLatest(int number) {
    // Newest first, with number capping the row count.
    return finder.orderBy("created_at desc").setMaxRows(number).findList();
  }

  public static int countRecentRebelRemovals() {
    // DATEDIFF counts days from created_at to now, so with 30 an event created 30 days ago is
    // still counted.
    final int daysBack = 30;

    SqlRow row = Ebean.createSqlQuery("SELECT count(*) AS count FROM event WHERE type = :type AND DATEDIFF('DAY', created_at, NOW()) <= :days")
      .setParameter("type", EventType.REBEL_USER_REMOVAL)
      .setParameter("days", daysBack)
      .findUnique();
    return row.getInteger("count");
  }

}
