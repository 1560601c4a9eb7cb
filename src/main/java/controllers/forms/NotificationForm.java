/*
 * Edits a user's expiry-notification setting: an on/off flag plus a day count held as text. The
 * user constructor derives both from the stored day count. validate() requires a count when
 * notifications are on and otherwise checks any value given.
 */
package controllers.forms;

import com.talnolio.ls.validation.Validatable;

import models.LicenseServerUser;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("UnusedDeclaration")
public class NotificationForm implements Validatable {

  public boolean needsNotifications;
  public String days;

  public NotificationForm() {
  }

  /**
   * A stored 7 gives days "7" and needsNotifications true; a null count gives null and false.
   */
  public NotificationForm(LicenseServerUser user) {
    setDays(user.getDaysBeforeExpirForNotif() != null ? String.valueOf(user.getDaysBeforeExpirForNotif()) : null);
    // Must run after setDays, since the flag is derived from the days value just set.
    setNeedsNotifications(getDays() != null);
  }

  @Override
  public String validate() {
    // An empty value passes this check when notifications are off, and is then accepted
    // without parsing.
    if (getNeedsNotifications() && StringUtils.isEmpty(getDays())) {
      return "Number of days is not inserted!";
    }
    if (StringUtils.isEmpty(getDays())) {
      return null;
    }
    // A non-empty value is parsed even with notifications off. "0" fails as not positive, while
    // "abc" and "2147483648" (which overflows an int) fail as not an integer.
    try {
      int d = Integer.parseInt(getDays());
      if (d < 1) {
        return "Number of days should be positive";
      }
    } catch (NumberFormatException e) {
      return "Number of days should be integer";
    }
    return null;
  }

  public boolean getNeedsNotifications() {
    return needsNotifications;
  }

  public void setNeedsNotifications(boolean value) {
    needsNotifications = value;
  }

  public String getDays() {
    return days;
  }

  public void setDays(String value) {
    days = value;
  }
}
