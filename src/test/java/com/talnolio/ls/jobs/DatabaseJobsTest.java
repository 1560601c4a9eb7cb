/*
 * Runs the scheduled jobs directly through their singletons, one job per test, on a database that
 * starts with no licences or events. Small helpers save users, clients, tokens, leases, seat
 * reservations and statistics rows with chosen timestamps. Each test seeds only what its job
 * needs, runs the job once, then checks rows, flags, events or InternalStorage markers. count
 * reads raw row counts with SQL where no model finder is used.
 */
package com.talnolio.ls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.avaje.ebean.Ebean;
import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.reporting.EventLog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;

import models.AccessToken;
import models.DatabaseTest;
import models.Event;
import models.EventType;
import models.InternalStorage;
import models.Lease;
import models.License;
import models.Permission;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.Role;
import models.SeatReservation;
import models.Statistics;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

/**
 * The database jobs that need no activation, each on its first run over an (almost) empty database.
 */
public class DatabaseJobsTest extends DatabaseTest {

  /**
   * The first two Product constants; both must exist or the class fails to load.
   */
  private static final Product P1 = Product.values()[0];
  private static final Product P2 = Product.values()[1];

  /**
   * An offset back from now; hoursAgo(24 * 100) is one hundred days back.
   */
  private static Date hoursAgo(int hours) {
    return DateUtils.addHours(new Date(), -hours);
  }

  private static Calendar calendar(Date date) {
    return DateUtils.toCalendar(date);
  }

  /**
   * Named after the licence type and always tied to P1, so every test token belongs to the same
   * product.
   */
  private static AccessToken token(LicenseType type) {
    AccessToken token = new AccessToken(type.name(), type, P1);
    token.save();
    return token;
  }

  /**
   * Reuses a saved user with that email, so two clients with one email share one RebelUser. The
   * guid joins email and product to tell the clients apart.
   */
  private static RebelClient client(String email, Product product) {
    RebelUser user = RebelUser.findByEmail(email);
    if (user == null) {
      user = new RebelUser();
      user.setEmail(email);
      user.setActive(true);
      user.setCreatedAt(hoursAgo(24));
      user.save();
    }
    RebelClient client = new RebelClient();
    client.setGuid(email + product);
    client.setRebelUser(user);
    client.setProduct(product);
    client.save();
    return client;
  }

  /**
   * Created and updated times are the same moment, so a lease is exactly as old as updatedAt says.
   */
  private static Lease lease(RebelClient client, AccessToken token, Date updatedAt) {
    Lease lease = new Lease();
    lease.setRebel(client);
    lease.setToken(token);
    lease.setCreatedAt(calendar(updatedAt));
    lease.setUpdatedAt(calendar(updatedAt));
    lease.save();
    return lease;
  }

  /**
   * Saved active, with reservedAt and updatedAt both set to the given moment.
   */
  private static SeatReservation seat(RebelClient client, AccessToken token, Date updatedAt) {
    SeatReservation seat = new SeatReservation();
    seat.setRebelClient(client);
    seat.setAccessToken(token);
    seat.setActive(true);
    seat.setReservedAt(updatedAt);
    seat.setUpdatedAt(updatedAt);
    seat.save();
    return seat;
  }

  /**
   * Every row counts 2 redeploys and a duration of 30. Client and token may be null, as in the
   * purge test.
   */
  private static Statistics statistics(RebelClient client, AccessToken token, Date createdAt) {
    Statistics statistics = new Statistics();
    statistics.setRebel(client);
    statistics.setToken(token);
    statistics.setRedeploys(2);
    statistics.setDuration(30);
    statistics.setCreatedAt(createdAt);
    statistics.save();
    return statistics;
  }

  /**
   * The argument is pasted after FROM, so a caller may append a WHERE clause, as the sampler test
   * does.
   */
  private static int count(String table) {
    return Ebean.createSqlQuery("SELECT COUNT(*) AS n FROM " + table).findUnique().getInteger("n");
  }

  @Test
  public void licenseInvalidatorJobFindsNothingToDeleteOrExpire() {
    // With no licences stored, the job must neither delete nor log anything.
    LicenseInvalidatorJob.getInstance().run();
    assertEquals(0, License.find.findCount());
    assertEquals(0, count("event"));
  }

  @Test
  public void dataPurgerJobDeletesOldRowsAndKeepsTheFirstExpiryEventOfALicense() throws Exception {
    Long first = null;
    // Three expiry events share referenceId 7; first keeps the id of the first one saved.
    for (int i = 0; i < 3; i++) {
      Event event = new Event(EventType.LICENSE_EXPIRE, "{}", null, null);
      event.referenceId = 7L;
      event.save();
      first = first == null ? event.getId() : first;
      // Spaces out the three saves so they are not all made in the same millisecond.
      Thread.sleep(5);
    }
    // One row 100 days old and one an hour old; only the recent one is expected to survive.
    statistics(null, null, hoursAgo(24 * 100));
    statistics(null, null, hoursAgo(1));

    DataPurgerJob.getInstance().run();

    // Of the three events, only the first one saved remains.
    assertEquals(first, EventLog.findAll().get(0).getId());
    assertEquals(1, count("event"));
    assertEquals(1, count("statistics"));
  }

  @Test
  public void databaseCleanupJobLeavesFewSamplesAlone() {
    DatabaseCleanupJob.getInstance().run();
    assertEquals(0, count("seats_sample"));
  }

  @Test
  public void leaseExpiratorJobExpiresStaleAndFaultyOfflineLeases() {
    // Three leases on one floating token, each for its own client.
    AccessToken floating = token(LicenseType.LS_FLOATING);
    Lease stale = lease(client("stale@example.org", P1), floating, hoursAgo(2));
    Lease fresh = lease(client("fresh@example.org", P1), floating, new Date());
    Lease offline = lease(client("offline@example.org", P1), floating, new Date());
    // Marked offline with a fresh timestamp, yet still expected to expire, so age is not the only
    // thing that expires a lease.
    offline.setOffline(true);
    offline.save();

    LeaseExpiratorJob.getInstance().run();

    // Each lease is read again by id, so the job's saved state is checked, not the objects in
    // memory.
    assertTrue(Lease.find.byId(stale.getId()).isExpired());
    assertFalse(Lease.find.byId(fresh.getId()).isExpired());
    assertTrue(Lease.find.byId(offline.getId()).isExpired());
  }

  @Test
  public void seatReservationDeactivatorJobFreesSeatsUnusedForFourWeeks() {
    AccessToken managed = token(LicenseType.LS_MANAGED);
    // 29 days back is just past four weeks; the reservation made now must stay active.
    SeatReservation old = seat(client("old@example.org", P1), managed, DateUtils.addDays(new Date(), -29));
    SeatReservation recent = seat(client("recent@example.org", P1), managed, new Date());

    SeatReservationDeactivatorJob.getInstance().run();

    assertFalse(SeatReservation.find.byId(old.getId()).isActive());
    assertTrue(SeatReservation.find.byId(recent.getId()).isActive());
    // One forget event, matching the single freed seat.
    assertEquals(1, EventLog.findByType(EventType.REBEL_USER_FORGET).size());
  }

  @Test
  public void rebelUserStatisticsAggregatorJobSumsTheLastThirtyDays() {
    AccessToken floating = token(LicenseType.LS_FLOATING);
    RebelClient client = client("dev@example.org", P1);
    // Two rows fall within thirty days and one lies forty days back, each with a duration of 30.
    statistics(client, floating, hoursAgo(1));
    statistics(client, floating, hoursAgo(2));
    statistics(client, floating, hoursAgo(24 * 40));

    RebelUserStatisticsAggregatorJob.getInstance().run();

    // Only the two recent rows count: 30 + 30 = 60. findUnique needs exactly one rebel_user row,
    // and this test creates only one user.
    assertEquals(Long.valueOf(60), Ebean.createSqlQuery("SELECT last_stats FROM rebel_user").findUnique().getLong("last_stats"));
  }

  @Test
  public void samplersAndAggregatorTurnLeasesSeatsAndStatisticsIntoSamples() {
    // On an empty database, each step reports zero.
    assertEquals(Integer.valueOf(0), SeatsSamplerJob.getInstance().runSampling());
    assertEquals(Integer.valueOf(0), RedeploysSamplerJob.getInstance().sample());
    assertEquals(Integer.valueOf(0), SampleAggregatorJob.getInstance().runAggregation());

    RebelClient client = client("dev@example.org", P1);
    AccessToken floating = token(LicenseType.LS_FLOATING);
    // A lease and a statistics row on the floating token and a seat on a managed token, all three
    // hours old.
    lease(client, floating, hoursAgo(3));
    seat(client, token(LicenseType.LS_MANAGED), hoursAgo(3));
    statistics(client, floating, hoursAgo(3));

    // Two seat samples after one lease and one seat reservation, and one redeploy sample from the
    // single statistics row.
    assertEquals(Integer.valueOf(2), SeatsSamplerJob.getInstance().runSampling());
    assertEquals(Integer.valueOf(1), RedeploysSamplerJob.getInstance().sample());
    assertTrue(SampleAggregatorJob.getInstance().runAggregation() > 0);
    // The aggregated samples land under the product's total token.
    assertTrue(count("redeploys_sample WHERE token_id = " + AccessToken.getTotalToken(P1).getId()) > 0);
  }

  @Test
  public void migrationJobsRunOnceAndRecordIt() {
    // Starts with an empty permission list, then overwrites the raw permissions column with
    // old-style names for the migration to read.
    Role role = new Role("Old", Arrays.<Permission>asList());
    role.permissions = "MANAGE_USERS,MANAGE_REBEL_USERS,VIEW_ACCESS_TOKENS,UPLOAD_LICENSES";
    role.save();

    // Both migrations run back to back; each records its completion in InternalStorage.
    MigratePermissionsJob.getInstance().run();
    MigrateTo211Job.getInstance().run();

    // The four old names must become exactly these two. EnumSet.copyOf throws on an empty
    // collection that is not an EnumSet, so losing every permission also fails here.
    assertEquals(EnumSet.of(Permission.MANAGE_USERS_V2, Permission.VIEW_GROUPS_V2), EnumSet.copyOf(Role.findByName("Old").getPermissions()));
    assertTrue(InternalStorage.hasCompletedPermissionsMigration());
    assertTrue(InternalStorage.getVersion211MigrationsComplete());
  }

  @Test
  public void rebelSuiteMigrationJobWithoutLicensesGivesTheSuiteToNobody() {
    // Same email for both products, so one user holds clients for P1 and P2.
    RebelClient first = client("dev@example.org", P1);
    client("dev@example.org", P2);

    new RebelSuiteMigrationJob().run();

    // Read back by user id, so the state the job saved is what gets checked.
    assertFalse(RebelUser.get(first.getRebelUser().getId()).isUsingRebelSuite());
  }
}
