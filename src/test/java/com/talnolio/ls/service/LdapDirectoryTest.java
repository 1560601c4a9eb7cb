/*
 * Runs an UnboundID in-memory LDAP server on a random local port. It holds the people ann and bob,
 * an admins group with ann and a staff group with both. An LdapDomain in the fake application's
 * database points at that server with the admin bind account. The domain maps admins to an admin
 * role and falls back to a viewer role by default. The tests drive LdapDirectory.forDomain for
 * login, the connection check and group listing, and count open connections from the server's
 * access log to check that every one is closed afterwards.
 */
package com.talnolio.ls.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import models.LdapDomain;
import models.LdapGroupRole;
import models.LicenseServerUser;
import models.Permission;
import models.Role;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.test.FakeApplication;
import play.test.Helpers;

/**
 * Login and group lookup against a local in-memory directory, configured as the OpenLDAP preset of
 * the LDAP settings page fills a domain.
 */
public class LdapDirectoryTest {

  private static final String BASE = "dc=corp,dc=example";
  private static final String ADMINS = "cn=admins,ou=Groups," + BASE;
  private static final String STAFF = "cn=staff,ou=Groups," + BASE;

  /**
   * The access-log handler raises it on each CONNECT and lowers it on each DISCONNECT. It is an
   * AtomicInteger because the handler and the test may run on different threads.
   */
  private final AtomicInteger openConnections = new AtomicInteger();
  private InMemoryDirectoryServer server;
  private FakeApplication app;
  private LdapDomain domain;
  private Role adminRole;
  private Role viewerRole;

  @Before
  public void start() throws Exception {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
    config.addAdditionalBindCredentials("cn=admin," + BASE, "adminpw");
    // Port 0 lets the listener take any free port; getListenPort hands the chosen one to the
    // domain below.
    config.setListenerConfigs(
        InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
    // A null schema turns off schema checking, so these minimal entries are accepted as written.
    config.setSchema(null);
    config.setAccessLogHandler(new Handler() {
      @Override
      public void publish(LogRecord record) {
        // Connect and disconnect records are told apart by their text; any other record leaves the
        // count unchanged.
        if (record.getMessage().contains("] CONNECT ")) {
          openConnections.incrementAndGet();
        } else if (record.getMessage().contains("] DISCONNECT ")) {
          openConnections.decrementAndGet();
        }
      }
      @Override
      public void flush() {
      }
      @Override
      public void close() {
      }
    });
    server = new InMemoryDirectoryServer(config);
    server.add("dn: " + BASE, "objectClass: domain", "dc: corp");
    server.add("dn: ou=People," + BASE, "objectClass: organizationalUnit", "ou: People");
    server.add("dn: ou=Groups," + BASE, "objectClass: organizationalUnit", "ou: Groups");
    // These userPassword values are what a bind as ann or bob must present.
    server.add("dn: uid=ann,ou=People," + BASE, "objectClass: posixAccount", "uid: ann", "userPassword: annpw");
    server.add("dn: uid=bob,ou=People," + BASE, "objectClass: posixAccount", "uid: bob", "userPassword: bobpw");
    server.add("dn: " + ADMINS, "objectClass: groupOfUniqueNames", "cn: admins",
        "uniqueMember: uid=ann,ou=People," + BASE);
    server.add("dn: " + STAFF, "objectClass: groupOfUniqueNames", "cn: staff",
        "uniqueMember: uid=ann,ou=People," + BASE, "uniqueMember: uid=bob,ou=People," + BASE);
    // Listening starts only after every entry has been added.
    server.startListening();

    app = Helpers.fakeApplication(Helpers.inMemoryDatabase());
    Helpers.start(app);
    // The admin role gets the first Permission constant and the viewer role gets none; the tests
    // tell the two apart by id.
    adminRole = new Role("LDAP admin", Collections.singletonList(Permission.values()[0]));
    adminRole.save();
    viewerRole = new Role("LDAP viewer", Collections.<Permission>emptyList());
    viewerRole.save();

    domain = new LdapDomain();
    domain.setName("corp");
    domain.setHostname("127.0.0.1");
    domain.setPort(server.getListenPort());
    domain.setAdmin("cn=admin," + BASE);
    domain.setPassword("adminpw");
    domain.setBaseDN(BASE);
    // The containers are given relative to BASE and in upper case, while the entries use ou=People
    // and ou=Groups.
    domain.setUserDN("OU=People");
    domain.setGroupDN("OU=Groups");
    domain.setUserAttribute("(&(objectClass=posixAccount)(uid={}))");
    domain.setGroupAttribute("cn");
    // The user filter and the member filter are stored with their placeholders as written. The
    // tests expect a login as ann or bob to reach the matching uid entry under People.
    domain.setMemberAttribute("(uniqueMember={0})");
    domain.setDefaultRole(viewerRole);
    domain.save();

    LdapGroupRole mapping = new LdapGroupRole();
    mapping.setDomain(domain);
    mapping.setRole(adminRole);
    // The mapping keys the group by its full DN, the same form getUnmappedGroups uses for its
    // keys.
    mapping.setGroupId(ADMINS);
    mapping.setGroupName("admins");
    mapping.save();
  }

  @After
  public void stop() {
    Helpers.stop(app);
    // Passing true also closes any client connections still open.
    server.shutDown(true);
  }

  @Test
  public void loginStoresTheUserWithTheRoleOfAMappedGroupElseTheDomainDefault() {
    // ann is in the mapped admins group and gets the admin role. bob is only in the unmapped staff
    // group and falls back to the domain default, the viewer role.
    LicenseServerUser ann = LdapDirectory.forDomain(domain).authenticate("ann", "annpw");
    assertEquals(adminRole.getId(), ann.getRole().getId());
    LicenseServerUser bob = LdapDirectory.forDomain(domain).authenticate("bob", "bobpw");
    assertEquals(viewerRole.getId(), bob.getRole().getId());

    // Login also stores the user, with the login name in the e-mail field and linked to the
    // domain.
    LicenseServerUser stored = LicenseServerUser.findByEmail("ann");
    assertEquals(adminRole.getId(), stored.getRole().getId());
    assertEquals(domain.getId(), stored.getDomain().getId());
    // Every directory connection opened for the two logins must be closed by now.
    assertAllConnectionsClosed();
  }

  @Test
  public void wrongPasswordUnknownUserAndWrongAdminAreRefused() {
    // A wrong password and an unknown uid both give null, leave no connection open and store no
    // user.
    assertNull(LdapDirectory.forDomain(domain).authenticate("ann", "wrong"));
    assertNull(LdapDirectory.forDomain(domain).authenticate("carl", "annpw"));
    assertAllConnectionsClosed();
    assertNull(LicenseServerUser.findByEmail("ann"));
    assertTrue(LdapDirectory.forDomain(domain).testConnection());

    // The wrong admin password is set only on the in-memory domain. With it the connection check
    // fails, and even ann's right password no longer logs in.
    domain.setPassword("wrong");
    assertFalse(LdapDirectory.forDomain(domain).testConnection());
    assertNull(LdapDirectory.forDomain(domain).authenticate("ann", "annpw"));
  }

  @Test
  public void groupsListTheUnmappedOnesByDnWithTheirName() {
    // Only staff comes back, because admins is already mapped; the key is the group's DN and the
    // value its cn.
    Map<String, String> unmapped = LdapDirectory.forDomain(domain).getUnmappedGroups();
    assertEquals(Collections.singletonMap(STAFF, "staff"), unmapped);
  }

  private void assertAllConnectionsClosed() {
    // Polls up to 50 times at 20 ms, about one second, because a disconnect may be logged after
    // the client call has returned.
    for (int wait = 0; wait < 50 && openConnections.get() > 0; wait++) {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // An interrupt fails the test and is not swallowed.
        throw new AssertionError(e);
      }
    }
    assertEquals(0, openConnections.get());
  }
}
