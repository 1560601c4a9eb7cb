/*
 * Exercises models through Play forms, deletes, login and event logging, each test on a fresh
 * database provided by DatabaseTest. The ROI and notification tests bind maps of string values
 * into forms and check the errors and the filled fields. The delete test checks what deleting a
 * user and a domain takes with it. The login test compares local passwords with directory users,
 * and the last test checks that a logged LDAP domain event leaves out the bind password.
 */
package models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talnolio.ls.reporting.EventLog;

import controllers.forms.NotificationForm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import play.data.Form;

/**
 * What the admin pages' forms and deletes do with the stored data, through the models as the
 * controllers use them.
 */
public class AdminDataTest extends DatabaseTest {

  @Test
  public void roiCalculatorFormBindsAndFillsItsFields() {
    Map<String, String> data = new HashMap<>();
    data.put("devCount", "12");
    data.put("hourlyWage", "40");
    data.put("redeployTime", "3");
    data.put("redeploysPerHour", "4");
    data.put("currency", "EUR");
    Form<RoiCalculator> form = Form.form(RoiCalculator.class).bind(data);
    // The error map is used as the failure message, so a failed bind shows which field broke.
    assertFalse(form.errors().toString(), form.hasErrors());
    RoiCalculator calculator = form.get();
    assertEquals(Integer.valueOf(12), calculator.devCount);
    assertEquals(Integer.valueOf(4), calculator.redeploysPerHour);
    assertEquals("EUR", calculator.currency);

    // fill turns the bound object back into string field values, as a form shown again for editing
    // would hold them.
    Form<RoiCalculator> filled = Form.form(RoiCalculator.class).fill(calculator);
    assertEquals("12", filled.field("devCount").value());
    assertEquals("3", filled.field("redeployTime").value());
    assertEquals("EUR", filled.field("currency").value());

    data.remove("currency");
    // Without currency the bind reports an error on that field.
    assertNotNull(Form.form(RoiCalculator.class).bind(data).error("currency"));
  }

  @Test
  public void deletingAUserKeepsItsEventsAndADomainTakesItsUsersAndMappings() {
    Role role = new Role("Developers", Arrays.asList(Permission.VIEW_GROUPS_V2));
    role.save();
    LicenseServerUser user = new LicenseServerUser("dev@example.org", "secret", role);
    user.save();
    // The event references the user, yet deleting the user keeps the event, which is then found
    // with no user.
    EventLog.logEvent(EventType.USER_REMOVAL, user, "someone");
    user.delete();
    Event event = EventLog.findByType(EventType.USER_REMOVAL).get(0);
    assertNull(event.getUser());

    LdapDomain domain = new LdapDomain();
    domain.setName("example");
    domain.setHostname("127.0.0.1");
    domain.save();
    // A directory user is saved with a null password.
    LicenseServerUser ldapUser = new LicenseServerUser("ldap@example.org", null, role);
    ldapUser.setDomain(domain);
    ldapUser.save();
    LdapGroupRole mapping = new LdapGroupRole();
    mapping.setDomain(domain);
    mapping.setRole(role);
    mapping.save();
    // Deleting the domain removes its users and its group mappings but keeps the role they point
    // to.
    domain.delete();
    assertNull(LicenseServerUser.find.byId(ldapUser.getId()));
    assertTrue(LdapGroupRole.findRolesForDomain(domain.getId()).isEmpty());
    assertNotNull(Role.findByName("Developers"));
  }

  @Test
  public void localLoginMatchesTheStoredHashAndADirectoryUserHasNone() {
    Role role = new Role("Developers", Arrays.asList(Permission.VIEW_GROUPS_V2));
    role.save();
    new LicenseServerUser("dev@example.org", "secret", role).save();
    // The right password finds the user; a wrong one gives null.
    assertNotNull(LicenseServerUser.authenticate("dev@example.org", "secret"));
    assertNull(LicenseServerUser.authenticate("dev@example.org", "wrong"));
    new LicenseServerUser("ldap@example.org", null, role).save();
    // A user saved with a null password cannot log in locally with any password.
    assertNull(LicenseServerUser.authenticate("ldap@example.org", "secret"));
  }

  @Test
  public void notificationFormNeedsDaysOnlyWhenNotificationsAreOn() {
    Map<String, String> data = new HashMap<>();
    data.put("needsNotifications", "false");
    // days stays empty in both binds: accepted while notifications are off, an error once they are
    // on.
    data.put("days", "");
    assertFalse(Form.form(NotificationForm.class).bind(data).hasErrors());
    data.put("needsNotifications", "true");
    assertTrue(Form.form(NotificationForm.class).bind(data).hasErrors());
  }

  @Test
  public void theDomainEventHoldsNoPassword() {
    LdapDomain domain = new LdapDomain();
    domain.setName("example");
    domain.setHostname("127.0.0.1");
    domain.setPassword("bind-secret");
    domain.save();
    EventLog.logEntityEvent(EventType.LDAP_DOMAIN_CREATION, null, domain);
    // The description is turned to text to look for the hostname, which must be there, and the
    // password, which must not be.
    String stored = EventLog.findByType(EventType.LDAP_DOMAIN_CREATION).get(0).getDescription().toString();
    assertTrue(stored, stored.contains("127.0.0.1"));
    assertFalse(stored, stored.contains("bind-secret"));
  }
}
