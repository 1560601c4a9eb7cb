/*
 * Builds small sets of linked rows on a fresh database provided by DatabaseTest and checks the
 * static finders against them. The first test deletes one group and deactivates another, then
 * checks which group and token finders leave them out. The second links a user, a client, a
 * managed seat and a floating lease, then checks lookups and counts by user, client, token and
 * product. The third checks finds by LDAP domain, role name and event type, and the event log's
 * paging.
 */
package models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.reporting.RebelUserQuery;
import com.talnolio.ls.reporting.EventLog;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class FinderTest extends DatabaseTest {

  /**
   * The first two Product constants give one product that has data and one that has none.
   */
  private static final Product P1 = Product.values()[0];
  private static final Product P2 = Product.values()[1];

  /**
   * Saves a token limited to five users; the tests read its group through getGroup, so a saved
   * token is expected to have one.
   */
  private static AccessToken token(String name, LicenseType type, Product product) {
    AccessToken token = new AccessToken(name, type, product);
    token.setMaxUsers(5);
    token.save();
    return token;
  }

  @Test
  public void groupAndTokenFindersLeaveOutTheTotalAndDeletedGroups() {
    AccessToken managed = token("managed", LicenseType.LS_MANAGED, P1);
    AccessToken deleted = token("deleted", LicenseType.LS_FLOATING, P1);
    AccessToken inactive = token("inactive", LicenseType.LS_FLOATING, P1);
    // Of the three tokens, one floating token's group is deleted and the other's is made inactive,
    // leaving managed's group as the only active one.
    deleted.getGroup().delete();
    inactive.getGroup().setActive(false);
    inactive.getGroup().save();

    assertEquals(Arrays.asList(managed.getGroup()), AccessGroup.allActive());
    // No active floating group remains, yet hasFloatingGroup still reports one, so it also counts
    // a group that is not active.
    assertTrue(AccessGroup.allActiveOfType(LicenseType.LS_FLOATING).isEmpty());
    assertTrue(AccessGroup.hasFloatingGroup());
    assertFalse(AccessGroup.hasMultipleTypes());
    // The deleted group is found neither by id nor by token, yet isNotFloating returns true for
    // its id.
    assertNull(AccessGroup.findById(deleted.getGroup().getId()));
    assertNull(AccessGroup.findByToken(deleted.getGroup().getAuthToken()));
    assertEquals(managed.getGroup(), AccessGroup.findByToken(managed.getGroup().getAuthToken()));
    assertTrue(AccessGroup.isNotFloating(deleted.getGroup().getId()));

    assertEquals(Arrays.asList(managed), AccessToken.all(LicenseType.LS_MANAGED));
    assertNull(AccessToken.findById(deleted.getId()));
    assertEquals(managed, AccessToken.findByToken(managed.getGroup().getAuthToken(), P1));
    assertNull(AccessToken.findByToken(managed.getGroup().getAuthToken(), P2));
    // All three tokens count, including the one whose group was deleted; SchemaTest shows the
    // seeded total tokens do not count.
    assertEquals(3, AccessToken.getTotalCount());
    assertEquals(1, AccessToken.getActiveAccessTokensCount(LicenseType.LS_MANAGED));
    // The chart list starts with the product's total token, followed by the product's other tokens
    // whose group is not deleted, inactive included, in any order; hence the set comparison.
    List<AccessToken> chartTokens = AccessToken.getAccessTokenListForCharts(P1);
    assertEquals(AccessToken.getTotalToken(P1), chartTokens.get(0));
    assertEquals(new HashSet<>(Arrays.asList(managed, inactive)), new HashSet<>(chartTokens.subList(1, chartTokens.size())));
  }

  @Test
  public void seatLeaseAndUserFindersFollowTheirFilters() {
    AccessToken managed = token("managed", LicenseType.LS_MANAGED, P1);
    AccessToken floating = token("floating", LicenseType.LS_FLOATING, P1);
    // user is set active and blocked is not. One-argument findByEmail leaves blocked out, while
    // findByEmail with false finds it.
    RebelUser user = new RebelUser();
    user.setEmail("dev@example.org");
    user.setActive(true);
    user.setCreatedAt(new Date());
    user.save();
    RebelUser blocked = new RebelUser();
    blocked.setEmail("blocked@example.org");
    blocked.setCreatedAt(new Date());
    blocked.save();
    RebelClient client = new RebelClient();
    client.setGuid("guid-1");
    client.setRebelUser(user);
    client.setProduct(P1);
    // The client keeps the managed token's id; below, the seat ties it to the managed token and
    // the lease ties it to the floating one.
    client.setLastTokenId(managed.getId());
    client.save();
    SeatReservation seat = new SeatReservation();
    seat.setRebelClient(client);
    seat.setAccessToken(managed);
    seat.setActive(true);
    seat.setReservedAt(new Date());
    seat.setUpdatedAt(new Date());
    seat.save();
    Lease lease = new Lease();
    lease.setRebel(client);
    lease.setToken(floating);
    lease.save();

    assertEquals(user, RebelUser.findByEmail("dev@example.org"));
    assertNull(RebelUser.findByEmail("blocked@example.org"));
    assertEquals(blocked, RebelUser.findByEmail("blocked@example.org", false));
    assertEquals(client, RebelClient.findByGUID("guid-1"));
    assertEquals(1, RebelUser.findClientCount(user.getId()));

    // The seat is found for P1 only, since P2 has no reservation.
    assertEquals(seat, SeatReservation.findActive(user, P1));
    assertNull(SeatReservation.findActive(user, P2));
    assertEquals(1, AccessToken.findActiveManagedUsersCount(managed.getId()));
    assertEquals(1, SeatReservation.getReservedSeatCount(P1));

    assertEquals(lease, Lease.findUniqueActiveByRebel(client.getId()));
    assertEquals(lease, Lease.findUniqueActiveByRebelClientAndAccessToken(client.getId(), floating.getId()));
    assertEquals(1, Lease.getActiveLeasesCount(LicenseType.LS_FLOATING, P1));

    RebelUserQuery query = new RebelUserQuery();
    SeatPoolType pool = SeatPoolType.getStandalonePool(P1);
    assertEquals(1, query.findSeatUsers(managed.getGroup().getId(), pool, P1, LicenseType.LS_MANAGED).size());
    // For the floating group the filtered lookup finds the user with false and no one with true.
    assertEquals(1, query.findSeatUsersFiltered(floating.getGroup().getId(), pool, P1, false, LicenseType.LS_FLOATING).size());
    assertEquals(0, query.findSeatUsersFiltered(floating.getGroup().getId(), pool, P1, true, LicenseType.LS_FLOATING).size());
    assertEquals(1, query.findAllUsers(managed.getGroup().getId(), pool, P1, LicenseType.LS_MANAGED).size());
    // The floating group queried with the managed type yields no users.
    assertEquals(0, query.findAllUsers(floating.getGroup().getId(), pool, P1, LicenseType.LS_MANAGED).size());

    // Once the lease is marked expired, the active-lease lookup returns null.
    lease.setExpired(true);
    lease.save();
    assertNull(Lease.findUniqueActiveByRebel(client.getId()));
  }

  @Test
  public void ldapRolesUsersAndEventsAreFoundByTheirDomainAndType() {
    Role role = new Role("Developers", Arrays.asList(Permission.VIEW_GROUPS_V2));
    role.save();
    LdapDomain domain = new LdapDomain();
    domain.setName("example");
    domain.setHostname("127.0.0.1");
    domain.setPort(389);
    domain.setBaseDN("DC=example,DC=org");
    domain.setUserDN("CN=Users");
    domain.setDefaultRole(role);
    domain.save();
    // A second domain with no mapping, so lookups by domain must keep the two apart.
    LdapDomain other = new LdapDomain();
    other.setName("other");
    other.setHostname("127.0.0.1");
    other.setPort(389);
    other.save();
    LdapGroupRole mapping = new LdapGroupRole();
    mapping.setDomain(domain);
    mapping.setRole(role);
    mapping.setGroupId("CN=devs");
    mapping.setGroupName("devs");
    mapping.save();

    assertEquals(Arrays.asList(mapping), LdapGroupRole.findRolesForDomain(domain.getId()));
    assertTrue(LdapGroupRole.findRolesForDomain(other.getId()).isEmpty());
    // No user is linked to the domain yet, so the count is zero, returned as an Integer.
    assertEquals(Integer.valueOf(0), LicenseServerUser.countWithDomain(domain));
    assertEquals(role, Role.findByName("Developers"));
    assertEquals(Arrays.asList(Permission.VIEW_GROUPS_V2), Role.findByName("Developers").getPermissions());

    EventLog.logEntityEvent(EventType.ROLE_CREATION, null, role);
    EventLog.logEvent(EventType.REBEL_USER_REMOVAL, null, "gone");
    // logEntityEvent stores the entity's id as the event's referenceId.
    assertEquals(role.getId(), EventLog.findByType(EventType.ROLE_CREATION).get(0).referenceId);
    assertEquals(1, EventLog.countRecentRebelRemovals());
    // Sorted by id descending with a page size of one, the event logged later comes first.
    assertEquals(EventType.REBEL_USER_REMOVAL, EventLog.findPage(0, 1, "id", "desc").getList().get(0).getType());
    // Both events are counted whatever the sort column, and an empty direction is accepted.
    assertEquals(2, EventLog.findPage(0, 10, "created_at", "").getTotalRowCount());
  }
}
