/*
 * Exercises the Setting store through its static accessors: SMTP settings saved, read back, partly
 * kept and reset; the mail service held by MailServiceFactory being replaced whenever mail
 * settings change; stored boolean flags and miscellaneous form values; and the ordered list of IP
 * restriction subnets. Each test first asserts the unconfigured defaults, so each relies on the
 * store being empty when it starts. Values are checked only after they have gone through a Setting
 * save call and been read back, never on the objects the test built itself.
 */
package models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talnolio.ls.mail.MailService;
import com.talnolio.ls.mail.MailServiceFactory;

import controllers.forms.MiscSettingsForm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SettingTest extends DatabaseTest {

  /**
   * Builds a complete SMTP settings object with a fixed port, flags, user and sender, so callers
   * vary only the host and password; port 2525 is the value the round-trip test expects back.
   */
  private static Setting.SmtpSettings smtp(String host, String password) {
    Setting.SmtpSettings settings = new Setting.SmtpSettings();
    settings.setHost(host);
    settings.setPort(2525);
    settings.setSsl(false);
    settings.setTls(true);
    settings.setUser("mailer");
    settings.setPassword(password);
    settings.setFrom("ls@example.org");
    return settings;
  }

  @Test
  public void smtpSettingsRoundTripKeepTheStoredPasswordWhenTheFormLeavesItBlankAndReset() {
    // Before any save nothing counts as configured, and the read-back object is present but empty,
    // so getPort gives null rather than getSmtpSettings giving null.
    assertFalse(Setting.isSmtpConfigured());
    assertNull(Setting.getSmtpSettings().getPort());

    Setting.saveSmtpSettings(smtp("smtp.example.org", "secret"));
    Setting.SmtpSettings stored = Setting.getSmtpSettings();
    assertEquals("smtp.example.org", stored.getHost());
    assertEquals(Integer.valueOf(2525), stored.getPort());
    assertEquals(false, stored.getSsl());
    assertEquals(true, stored.getTls());
    assertEquals("mailer", stored.getUser());
    assertEquals("secret", stored.getPassword());
    assertEquals("ls@example.org", stored.getFrom());
    assertTrue(Setting.isSmtpConfigured());
    assertTrue(Setting.isMailServiceConfigured());

    // the edit form is shown with a blank password, so an unedited form sends it back blank
    Setting.saveSmtpSettings(smtp("127.0.0.1", ""));
    // The host changes while the blank password is ignored, so the earlier secret survives; null
    // is treated the same way, and only a non-blank value replaces the stored password.
    assertEquals("127.0.0.1", Setting.getSmtpSettings().getHost());
    assertEquals("secret", Setting.getSmtpSettings().getPassword());
    Setting.saveSmtpSettings(smtp("127.0.0.1", null));
    assertEquals("secret", Setting.getSmtpSettings().getPassword());
    Setting.saveSmtpSettings(smtp("127.0.0.1", "changed"));
    assertEquals("changed", Setting.getSmtpSettings().getPassword());

    // Reset clears the whole SMTP configuration, the stored password included; with the ZT service
    // flag unset in this test, isMailServiceConfigured turns false as well.
    Setting.resetSmtpSettings();
    assertFalse(Setting.isSmtpConfigured());
    assertFalse(Setting.isMailServiceConfigured());
    assertNull(Setting.getSmtpSettings().getPassword());
  }

  @Test
  public void changingTheMailSettingsDropsTheCachedMailService() {
    // The factory holds on to its service: two calls with no settings change between them return
    // the same instance.
    MailService service = MailServiceFactory.getService();
    assertSame(service, MailServiceFactory.getService());
    Setting.setUseZTMailService(true);
    // Java evaluates arguments left to right, so the old instance is read before the assignment
    // fetches a new one; service then holds the new instance for the next comparison, and each
    // mail settings change must yield a different object.
    assertNotSame(service, service = MailServiceFactory.getService());
    Setting.saveSmtpSettings(smtp("127.0.0.1", "changed"));
    assertNotSame(service, service = MailServiceFactory.getService());
    Setting.resetSmtpSettings();
    assertNotSame(service, MailServiceFactory.getService());
  }

  @Test
  public void mailServiceAndMiscSettingsAreStoredFlags() {
    // Both flags start false; setMailServerConfigurationSaved takes no argument, so it can only
    // mark the configuration as saved.
    assertFalse(Setting.isUseZTMailService());
    assertFalse(Setting.isMailServerConfigurationSaved());
    Setting.setUseZTMailService(true);
    Setting.setMailServerConfigurationSaved();
    // With the ZT service chosen, mail counts as configured although no SMTP host was saved here,
    // and switching the flag off makes it unconfigured again.
    assertTrue(Setting.isMailServiceConfigured());
    assertTrue(Setting.isMailServerConfigurationSaved());
    Setting.setUseZTMailService(false);
    assertFalse(Setting.isMailServiceConfigured());

    assertFalse(Setting.isMiscConfigurationSaved());
    MiscSettingsForm defaults = Setting.getMiscSettings();
    assertFalse(defaults.getForbidOfflineTokens() || defaults.getAllowUsageReporting());
    // Only some fields are set: the stored form must read the untouched booleans back as false and
    // keep the redeploy time as the string "42".
    MiscSettingsForm form = new MiscSettingsForm();
    form.setForbidOfflineTokens(true);
    form.setOverrideAverageRedeployTime(true);
    form.setAverageRedeployTime("42");
    Setting.saveMiscSettings(form);
    MiscSettingsForm stored = Setting.getMiscSettings();
    assertTrue(Setting.isMiscConfigurationSaved());
    assertTrue(stored.getForbidOfflineTokens());
    assertFalse(stored.getAllowUsageReporting());
    assertFalse(stored.getSendEmailWhenSeatsRunningOut());
    assertTrue(stored.getOverrideAverageRedeployTime());
    assertEquals("42", stored.getAverageRedeployTime());
  }

  @Test
  public void ipRestrictionSubnetsKeepTheirOrderAndCanBeEmptiedAgain() {
    // The list starts empty, and the list returned by the getter can be changed and passed
    // straight back to the save call.
    assertTrue(Setting.getIpRestrictionSubnets().isEmpty());
    List<String> subnets = Setting.getIpRestrictionSubnets();
    subnets.add("127.0.0.0/8");
    subnets.add("192.168.1.0/24");
    Setting.saveIpRestrictionSubnets(subnets);
    assertEquals(Arrays.asList("127.0.0.0/8", "192.168.1.0/24"), Setting.getIpRestrictionSubnets());

    // Saving a shorter list replaces the stored one instead of merging with it, and saving an
    // empty list clears it entirely.
    List<String> edited = Setting.getIpRestrictionSubnets();
    edited.remove("127.0.0.0/8");
    Setting.saveIpRestrictionSubnets(edited);
    assertEquals(Arrays.asList("192.168.1.0/24"), Setting.getIpRestrictionSubnets());

    Setting.saveIpRestrictionSubnets(new ArrayList<String>());
    assertTrue(Setting.getIpRestrictionSubnets().isEmpty());
  }
}
