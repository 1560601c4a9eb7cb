/*
 * Handles the admin pages and AJAX calls for access groups and their tokens, for authenticated
 * users holding the group-management permission. Each per-group action loads the group through
 * findGroupOrFail, which redirects to the groups page for an unknown id, then changes and saves
 * it. Creation, deletion, regeneration and token emails are written to the event log. Form errors
 * come back as a re-rendered page for save() and as JSON for the AJAX updates, with out-of-range
 * maxUsers numbers turned into min or max messages.
 */
package controllers;

import com.google.common.collect.ImmutableMap;
import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.security.AuthenticatedAction;
import com.talnolio.ls.security.CallException;
import com.talnolio.ls.security.PermissionRequired;
import com.talnolio.ls.util.FormUtils;
import com.talnolio.ls.mail.MailServiceFactory;
import com.talnolio.ls.mail.SmtpNotConfiguredException;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import models.AccessGroup;
import models.AccessToken;
import models.EventType;
import models.Lease;
import models.License;
import models.Permission;
import models.Setting;

import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;
import play.data.DynamicForm;
import play.data.Form;
import play.data.validation.Constraints;
import play.data.validation.ValidationError;
import play.libs.Json;
import play.mvc.Result;
import play.mvc.With;

@With(AuthenticatedAction.class)
@PermissionRequired(permission = Permission.MANAGE_GROUPS_V2)
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class AccessTokens extends BaseController {

  private static final Logger log = LoggerFactory.getLogger(AccessTokens.class);

  /**
   * The license type is checked before hasErrors(), so an unknown code is reported together with
   * the form's own binding errors and the index page is shown again.
   */
  public static Result save() {
    Form<AccessGroup> form = Form.form(AccessGroup.class).bindFromRequest();
    validateLicenseType(form);

    if (form.hasErrors()) {
      return badRequest(views.html.accessgroups.index.render(
        form,
        AccessGroup.allActive(),
        License.isFloatingLicenseUploaded(),
        License.isManagedLicenseUploaded(),
        License.getProductsWithUploadedLicenses()
      ));
    }

    AccessGroup group = form.get();
    // A fresh auth token is generated and product-less tokens are dropped before the first save,
    // so only tokens with a product are persisted.
    group.generateAuthToken();
    removeProductlessTokens(group);
    group.save();
    EventLog.logEvent(EventType.ACCESS_TOKEN_CREATION, getCurrentUser(), group);
    log.info("{} was created.", group.toString());
    return redirect(routes.RebelUsers.groups());
  }

  private static void removeProductlessTokens(AccessGroup group) {
    List<AccessToken> tokens = group.getTokens();
    // Walking from the end keeps the indices of not-yet-visited tokens stable while entries are
    // removed.
    for (int i = tokens.size() - 1; i >= 0; i--) {
      AccessToken token = tokens.get(i);
      // skip token without product
      if (token.getProduct() == null) {
        tokens.remove(token);
      }
    }
  }

  private static void validateLicenseType(Form<AccessGroup> form) {
    String licenseTypeValue = form.field("licenseType").value();
    // A submitted code that maps to no LicenseType adds a field error, which makes save() reject
    // the form.
    LicenseType licenseTypeFromForm = LicenseType.fromCode(Integer.valueOf(licenseTypeValue));
    if (licenseTypeFromForm == null) {
      FormUtils.addError(form, "licenseType", "Unknown license type");
    }
  }

  public static Result delete(Long groupId) {
    AccessGroup group = findGroupOrFail(groupId);
    // The deleted group object is still used afterwards for the event log entry and the log
    // message.
    group.delete();
    EventLog.logEvent(EventType.ACCESS_TOKEN_REMOVAL, getCurrentUser(), group);
    log.info("{} was deleted.", group.toString());
    flash("success", "Group deleted.");
    log.info("Token {} deleted.", groupId);
    return redirect(routes.RebelUsers.groups());
  }

  public static Result ajaxUpdateSettings(Long groupId) {
    AccessGroup group = findGroupOrFail(groupId);
    Form<AccessGroup> form = Form.form(AccessGroup.class).bindFromRequest();
    log.debug("ajaxUpdateSettings: " + form);
    if (form.hasErrors()) {
      log.warn("ajaxUpdateSettings has form errors.");
      reportInvalidMaxUsers(form);
      return badRequest(form.errorsAsJson());
    }

    AccessGroup updatedGroup = form.get();
    // Only the subnet mask and each token's active flag and maxUsers are copied from the submitted
    // form; other fields keep their stored values.
    group.setSubnetMask(updatedGroup.getSubnetMask());
    // Set the tokens that we got from the browser.
    for (AccessToken t : updatedGroup.getTokens()) {
      AccessToken foundToken = group.getToken(t.id);
      // The OR means this call can switch a token on but never off.
      foundToken.setActive(foundToken.isActive() || t.isActive());
      foundToken.setMaxUsers(t.getMaxUsers());

      // A null limit skips the capacity check. The first token whose limit is below its current
      // use ends the request with a field error keyed by its id, and nothing is saved.
      if (foundToken.getMaxUsers() != null &&
          !hasCapacity(foundToken, group.isUsingManagedLicense())) {
        form.reject("maxUsers-" + foundToken.id, "Limit can't be less than currently active users");
        return badRequest(form.errorsAsJson());
      }
    }

    group.save();
    log.info("{} settings updated.", updatedGroup.toString());
    return ok(Json.toJson(group));
  }

  /**
   * Current use comes from managed users under a managed license and from active leases otherwise.
   * For example, maxUsers 5 with 6 active leases returns false, and maxUsers 6 returns true.
   */
  private static boolean hasCapacity(AccessToken token, boolean isUsingManagedLicense) {
    final int usesExcludingPermanent;
    if (isUsingManagedLicense) {
      usesExcludingPermanent = AccessToken.findActiveManagedUsersCount(token.id);
    } else {
      usesExcludingPermanent = Lease.getActiveLeasesCountForToken(token.id);
    }

    return token.getMaxUsers() >= usesExcludingPermanent;
  }

  public static Result ajaxUpdateName(Long groupId) {
    AccessGroup group = findGroupOrFail(groupId);
    Form<AccessGroup> form = Form.form(AccessGroup.class).bindFromRequest();
    log.debug("ajaxUpdateName: " + form);
    if (form.hasErrors()) {
      log.warn("ajaxUpdateName has form errors.");
      reportInvalidMaxUsers(form);
      return badRequest(form.errorsAsJson());
    }

    AccessGroup updatedGroup = form.get();
    group.setName(updatedGroup.getName());

    group.save();
    log.info("{} name updated.", updatedGroup.toString());
    // Set after save(), so the stored name stays the submitted one while the JSON reply carries
    // the chart name.
    group.setName(updatedGroup.getNameForCharts());
    return ok(Json.toJson(group));
  }

  /**
   * Only acts when maxUsers failed to bind as an Integer. The raw text is then parsed as a long,
   * and its error is replaced by a min or max message. Text that is not a number at all makes
   * parseLong throw; this is logged and leaves the original error in place.
   */
  private static void reportInvalidMaxUsers(Form<AccessGroup> form) {
    final String fieldName = "maxUsers";
    ValidationError maxUsersError = form.error(fieldName);
    if (maxUsersError != null) {
      for (String message : maxUsersError.messages()) {
        if ("error.invalid.java.lang.Integer".equals(message)) {
          try {
            rejectOutOfRange(form, fieldName, Long.parseLong(form.data().get(fieldName)));
          } catch (Exception e) {
            log.warn(e.getMessage(), e);
          }
          break;
        }
      }
    }
  }

  private static void rejectOutOfRange(Form<AccessGroup> form, String fieldName, long value) {
    long max;
    String message;
    // Values at or below Integer.MIN_VALUE are reported against the @Min limit and everything else
    // against @Max. For "3000000000" this takes the Max annotation's value and message. In the
    // first branch the variable named max carries the min limit.
    if (value <= Integer.MIN_VALUE) {
      try {
        Constraints.Min annotation = AccessToken.class.getDeclaredField(fieldName).getAnnotation(Constraints.Min.class);
        max = annotation.value();
        message = annotation.message();
      } catch (Exception e) {
        // Fallback limit and message used when AccessToken has no such field or annotation.
        max = 1;
        message = "error.min";
      }

    } else {
      try {
        Constraints.Max annotation = AccessToken.class.getDeclaredField(fieldName).getAnnotation(Constraints.Max.class);
        max = annotation.value();
        message = annotation.message();
      } catch (Exception e) {
        max = 999999;
        message = "error.max";
      }
    }
    // The binding error is removed first, so the form shows only the range message, with the limit
    // as its argument.
    form.errors().remove(fieldName);
    form.reject(fieldName, message, Arrays.<Object>asList(max));
  }

  public static Result ajaxIpRestrictionsPopup(Long groupId) {
    AccessGroup group = findGroupOrFail(groupId);
    // Sorts the group's own token list in place, so the popup lists tokens in creation order.
    Collections.sort(group.getTokens(), new AccessTokenCreatedAtComparator());
    return ok(views.html.access.IpFilteringPage.instance.asHtml(group));
  }

  public static Result regenerate(Long groupId) {
    AccessGroup group = findGroupOrFail(groupId);
    DynamicForm requestData = Form.form().bindFromRequest();
    // The event is logged before the new token is generated, and createdAt is reset to now along
    // with the new token.
    log.info("Group: '{}' was regenerated. Reason: {}", group, requestData.get("reason"));
    EventLog.logEvent(EventType.ACCESS_TOKEN_REGENERATION, getCurrentUser(), group);
    group.generateAuthToken();
    group.setCreatedAt(new Date());
    group.save();
    return redirect(routes.RebelUsers.groups());
  }

  @Nonnull
  private static AccessGroup findGroupOrFail(Long groupId) {
    AccessGroup group = AccessGroup.findById(groupId);
    if (group == null) {
      log.warn("AccessGroup with id not found: {}", groupId);
      // The exception redirects to the groups page with a message instead of returning a 404.
      throw new CallException(routes.RebelUsers.groups(), "Group not found."); // find is done manually!
    }
    return group;
  }

  public static Result sendToken() {
    // Mail is refused up front when settings show no mail service, with a link to the SMTP
    // settings page.
    if (!Setting.isMailServiceConfigured()) {
      return badRequest("Mail Service not configured." + mailHelpMessage());
    }

    DynamicForm form = Form.form().bindFromRequest();
    String token = form.get("token");
    String email = form.get("email");

    try {
      String result = MailServiceFactory.getService().sendAccessToken(email, token, Activation2.getActivationData().getEmail());
      // "SUCCESS" is the mail service's success result, the same convention NotificationTask
      // checks. Any other result is shown with the recipient HTML-escaped, since the reply
      // contains markup.
      if ("SUCCESS".equals(result)) {
        logTokenEmailSent(email, token);
        log.info("Sent token {} to {}.", token, email);
        return ok();
      } else {
        log.info("Failed sending token {} to {}. {}", token, email, result);
        return badRequest("Failed to send email(s): " + StringEscapeUtils.escapeHtml4(email) + ".</br ></br >" + mailHelpMessage());
      }
    } catch (SmtpNotConfiguredException ex) {
      log.warn("Email sending failed", ex);
      return badRequest(ex.getMessage());
    }
  }

  private static void logTokenEmailSent(String email, String token) {
    // Both email and token must be non-null here, because ImmutableMap.of rejects null values.
    Map<String, String> eventDetails = ImmutableMap.of("email", email, "token", token);
    EventLog.logEvent(EventType.ACCESS_TOKEN_EMAIL_SENT, getCurrentUser(), eventDetails);
  }

  private static String mailHelpMessage() {
    // Built from the reverse route, so the link follows whatever URL the SMTP settings page is
    // routed to.
    return String.format("Please head over to the <a href='%s'>configuration page</a> for setup.",
        routes.SettingsController.smtpIndex().url());
  }

}
