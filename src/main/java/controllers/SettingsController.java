/*
 * Handles the configuration pages for mail delivery, allowed client IP ranges, miscellaneous
 * settings and database backups, all behind the MANAGE_CONFIGURATION_V2 permission. Each action
 * reads or writes values through Setting or CachedSettings and then either renders a template
 * directly or flashes a message and redirects to the matching index page. Mail setup has two
 * exclusive modes: saving SMTP settings turns the built-in mail service off, selecting that
 * service turns it on, and both mark the mail configuration as saved. Every IP range change goes
 * through renderIpRestrictions, which decides whether the new list may be stored for the
 * requesting client.
 */
package controllers;

import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.dto.DatabaseBackupResultDto;
import com.talnolio.ls.dto.reporting.DisabledReportingEvent;
import com.talnolio.ls.jobs.ReportMessageJob;
import com.talnolio.ls.security.PermissionRequired;
import com.talnolio.ls.service.DatabaseBackup;
import com.talnolio.ls.util.IpAddresses;
import com.talnolio.ls.util.MacAddresses;
import com.talnolio.ls.mail.MailServiceImpl;
import com.talnolio.ls.mail.SmtpMailService;
import com.talnolio.ls.validation.IPAddressRangeValidator;

import controllers.forms.MiscSettingsForm;

import java.util.ArrayList;
import java.util.List;

import models.Permission;
import models.Setting;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.data.Form;
import play.mvc.Http;
import play.mvc.Result;

import views.html.settings.DatabaseBackupTemplate;
import views.html.settings.SubnetMaskEditTemplate;
import views.html.settings.IpRangeListTemplate;
import views.html.settings.MiscSettingsTemplate;
import views.html.settings.MailSettingsTemplate;

@PermissionRequired(permission = Permission.MANAGE_CONFIGURATION_V2)
public class SettingsController extends BaseController {

  private static final Logger log = LoggerFactory.getLogger(SettingsController.class);

  public static Result smtpIndex() {
    Setting.SmtpSettings smtpSettings = Setting.getSmtpSettings();

    // Since field isn't displayed anyway, clear out the password
    smtpSettings.setPassword("");

    return ok(MailSettingsTemplate.instance.renderForm(Form.form(Setting.SmtpSettings.class).fill(smtpSettings)));
  }


  public static Result smtpSave() {
    Form<Setting.SmtpSettings> form = Form.form(Setting.SmtpSettings.class).bindFromRequest();

    // On validation errors the form is re-rendered with 400 and neither the mode switch nor the
    // settings below are stored.
    if (form.hasErrors()) {
      return badRequest(MailSettingsTemplate.instance.renderForm(form));
    }

    // Choosing SMTP turns off the ZT mail service and marks mail as configured once validation
    // has passed.
    Setting.setUseZTMailService(false);
    Setting.setMailServerConfigurationSaved();

    Setting.saveSmtpSettings(form.get());

    flash("success", "SMTP settings saved successfully.");
    return redirect(routes.SettingsController.smtpIndex());
  }


  public static Result smtpReset() {
    log.info("Deleting SMTP configuration");
    // After a reset the redirect shows the SMTP page again, filled from whatever Setting now
    // returns.
    Setting.resetSmtpSettings();

    flash("success", "SMTP settings were reset.");
    return redirect(routes.SettingsController.smtpIndex());
  }


  public static Result smtpTestConnection() {
    Form<Setting.SmtpSettings> form = Form.form(Setting.SmtpSettings.class).bindFromRequest();
    
    if (form.hasErrors()) {
      // The test call returns its errors as JSON with 400 instead of a page, since its caller only
      // expects a short snippet.
      return badRequest(form.errorsAsJson());
    }

    Setting.SmtpSettings settings = form.get();

    // If password in the form is empty but there's already one stored, reuse it
    if (StringUtils.isEmpty(settings.getPassword())) {
      // smtpIndex always sends the page with a blank password, so an untouched form tests the
      // stored password, while a typed one is tested as entered.
      settings.setPassword(Setting.getSmtpSettings().getPassword());
    }

    log.info("Testing SMTP connection for settings " + settings);

    final SmtpMailService service = new SmtpMailService();
    String result = service.performConnectionTest(settings);
    // Only the exact string "SUCCESS" counts as success; both outcomes answer 200 with an HTML
    // snippet, so the caller tells them apart by content.
    if ("SUCCESS".equals(result)) {
      return ok("<span class='green bold'>Connection succeeded.</span>");
    } else {
      return ok("<span class='red bold'>Connection failed.</span>");
    }
  }


  public static Result ztTestConnection() {
    log.info("Testing ZT connection");
    final MailServiceImpl service = new MailServiceImpl();
    String result = service.checkConnection();
    // The built-in mail service check follows the same rule: any result other than "SUCCESS"
    // renders the failure snippet.
    if ("SUCCESS".equals(result)) {
      return ok("<span class='green bold'>Connection succeeded.</span>");
    } else {
      return ok("<span class='red bold'>Connection failed.</span>");
    }
  }


  public static Result ztServiceSelected() {
    Setting.setUseZTMailService(true);
    Setting.setMailServerConfigurationSaved();

    flash("success", "ZT Mail Service selected successfully.");
    return redirect(routes.SettingsController.smtpIndex());
  }


  @PermissionRequired(permission = Permission.MANAGE_CONFIGURATION_V2)
  public static Result ipRestrictionsIndex() {
    return ok(IpRangeListTemplate.instance.renderList(Setting.getIpRestrictionSubnets()));
  }


  @PermissionRequired(permission = Permission.MANAGE_CONFIGURATION_V2)
  public static Result ipRestrictionsAdd() {
    // Two nulls open the edit page in add mode; a blank oldSubnetMask later makes
    // ipRestrictionsUpdate append instead of replace.
    return ok(SubnetMaskEditTemplate.instance.renderStrings(null, null));
  }


  @PermissionRequired(permission = Permission.MANAGE_CONFIGURATION_V2)
  public static Result ipRestrictionsEdit(String subnetMask, String oldSubnetMask) {
    // The old mask travels with the edit so the update can locate the entry being changed.
    return ok(SubnetMaskEditTemplate.instance.renderStrings(subnetMask, oldSubnetMask));
  }


  @PermissionRequired(permission = Permission.MANAGE_CONFIGURATION_V2)
  public static Result ipRestrictionsDelete(String subnetMask) {
    List<String> subnetMasks = Setting.getIpRestrictionSubnets();
    // List.remove(Object) drops only the first equal entry; a mask not in the list leaves it
    // unchanged but it still goes through the save check.
    subnetMasks.remove(subnetMask);

    return renderIpRestrictions(subnetMasks);
  }


  @PermissionRequired(permission = Permission.MANAGE_CONFIGURATION_V2)
  public static Result ipRestrictionsUpdate() {
    DynamicForm dynamicForm = Form.form().bindFromRequest();

    String subnetMask = dynamicForm.get("subnetMask");
    String oldSubnetMask = dynamicForm.get("oldSubnetMask");

    // An invalid range redirects back to the edit page with both values, so nothing is saved and
    // the user's input is kept.
    if (!new IPAddressRangeValidator().isValid(subnetMask)) {
      flash("error", "Incorrect IP range format; required: \"0-255.0-255.0-255.0-255/1-32\" ");
      return redirect(routes.SettingsController.ipRestrictionsEdit(subnetMask, oldSubnetMask));
    }

    List<String> subnetMasks = Setting.getIpRestrictionSubnets();
    if (StringUtils.isEmpty(oldSubnetMask)) {
      // In add mode the mask is appended even if the list already holds it.
      subnetMasks.add(subnetMask);
    } else {
      // When the old mask is no longer stored, the new mask is added unless already present.
      int index = subnetMasks.indexOf(oldSubnetMask);
      if (index >= 0) {
        // Replacing in place keeps the order; for example, with [A, B], old B and new C the list
        // becomes [A, C].
        subnetMasks.set(index, subnetMask);
      } else if (!subnetMasks.contains(subnetMask)) {
        subnetMasks.add(subnetMask);
      }
    }

    return renderIpRestrictions(subnetMasks);
  }

  private static Result renderIpRestrictions(List<String> subnetMasks) {
    // A null list is treated as empty, which is then stored as an empty list.
    if (subnetMasks == null) {
      subnetMasks = new ArrayList<>();
    }

    String clientIp = IpAddresses.firstClientIp(Http.Context.current().request().remoteAddress());
    // A request from the local host saves any list, including one that excludes every other
    // address.
    if (MacAddresses.isLocalHost(clientIp)) {
      Setting.saveIpRestrictionSubnets(subnetMasks);
      flash("success", "IP ranges updated");
    } else if (subnetMasks.isEmpty() || IpAddresses.matchesAnySubnet(clientIp, subnetMasks)) {
      Setting.saveIpRestrictionSubnets(subnetMasks);
      flash("success", "IP ranges updated");
    } else {
      flash("error", "Your own IP address does not match any of the allowed IP ranges - cannot save!");
    }

    // The page is rendered from what Setting now returns, so after a rejection it shows the
    // previous ranges, not the edited list.
    return ok(IpRangeListTemplate.instance.renderList(Setting.getIpRestrictionSubnets()));
  }

  @PermissionRequired(permission = Permission.MANAGE_CONFIGURATION_V2)
  public static Result miscSettingsIndex() {
    MiscSettingsForm miscSettings = Setting.getMiscSettings();

    return ok(MiscSettingsTemplate.instance.renderForm(Form.form(MiscSettingsForm.class).fill(miscSettings)));
  }


  @PermissionRequired(permission = Permission.MANAGE_CONFIGURATION_V2)
  public static Result miscSettingsSave() {
    log.debug("Saving changes to miscSettings .. ");

    // 1. Base form validation
    Form<MiscSettingsForm> form = Form.form(MiscSettingsForm.class).bindFromRequest();
    MiscSettingsForm miscSettingsForm = form.get();

    // 2. Validate that average redeploy time has been set to higher than zero if overriding it is enabled
    if (!isRedeployTimeValid(miscSettingsForm)) {
      flash("error", "Average redeploy time has to be a number higher than zero.");
      return redirect(routes.SettingsController.miscSettingsIndex());
    }

    // 3. Send usage statistics about disabling statistics report if usage reporting is allowed
    if (CachedSettings.isUsageReportingAllowed() && !miscSettingsForm.getAllowUsageReporting()) {
      final DisabledReportingEvent event = new DisabledReportingEvent(request().username());
      // run() is called directly, so the report is sent on the request thread before the settings
      // are saved.
      new ReportMessageJob(event).run();
    }

    // Save the setting
    CachedSettings.saveMiscSettings(miscSettingsForm);
    flash("success", "Settings saved");
    return redirect(routes.SettingsController.miscSettingsIndex());
  }


  @PermissionRequired(permission = Permission.MANAGE_CONFIGURATION_V2)
  public static Result databaseBackup() {
    // A null result makes the template show the page with no backup result yet.
    return ok(DatabaseBackupTemplate.instance.renderDto((DatabaseBackupResultDto) null));
  }


  @PermissionRequired(permission = Permission.MANAGE_CONFIGURATION_V2)
  public static Result doDatabaseBackup() {
    // The backup runs within the request, and its result object is rendered on the same page.
    DatabaseBackupResultDto result = new DatabaseBackup().performBackup();

    return ok(DatabaseBackupTemplate.instance.renderDto(result));
  }

  private static boolean isRedeployTimeValid(MiscSettingsForm miscSettingsForm) {
    // The value is checked only when overriding is enabled; otherwise any text, even a blank one,
    // passes.
    if (miscSettingsForm.getOverrideAverageRedeployTime()) {

      try {
        // For example "15" passes, while "0", "-3" or "abc" all make the method return false.
        if (Long.parseLong(miscSettingsForm.getAverageRedeployTime()) <= 0) {
          return false;
        }
      } catch (NumberFormatException e) {
        return false;
      }
    }
    return true;
  }
}
