/*
 * Carries the miscellaneous settings form: four on/off switches and an average redeploy time kept
 * as text. Each field is public and also has a get/set pair over the same storage. toString
 * renders every value, which suits logging. No validation or parsing happens in this class.
 */
package controllers.forms;

import org.apache.commons.lang3.builder.ToStringBuilder;

@SuppressWarnings("UnusedDeclaration")
public class MiscSettingsForm {
  /**
   * Boolean accessors use the get prefix rather than is, and both forms reach the same field.
   */
  public boolean forbidOfflineTokens;
  public boolean allowUsageReporting;
  public boolean sendEmailWhenSeatsRunningOut;
  public boolean overrideAverageRedeployTime;
  /**
   * Kept as raw text, unparsed and unchecked here. Nothing in this class ties it to
   * overrideAverageRedeployTime.
   */
  public String averageRedeployTime;

  @Override
  public String toString() {
    // ToStringBuilder's default style gives text like
    // controllers.forms.MiscSettingsForm@1f2e[forbidOfflineTokens=false,...,averageRedeployTime=<null>].
    return new ToStringBuilder(this)
        .append("forbidOfflineTokens", getForbidOfflineTokens())
        .append("allowUsageReporting", getAllowUsageReporting())
        .append("sendEmailWhenSeatsRunningOut", getSendEmailWhenSeatsRunningOut())
        .append("overrideAverageRedeployTime", getOverrideAverageRedeployTime())
        .append("averageRedeployTime", getAverageRedeployTime())
        .toString();
  }

  public boolean getForbidOfflineTokens() {
    return forbidOfflineTokens;
  }

  public void setForbidOfflineTokens(boolean forbidOfflineTokens) {
    this.forbidOfflineTokens = forbidOfflineTokens;
  }

  public boolean getAllowUsageReporting() {
    return allowUsageReporting;
  }

  public void setAllowUsageReporting(boolean allowUsageReporting) {
    this.allowUsageReporting = allowUsageReporting;
  }

  public boolean getSendEmailWhenSeatsRunningOut() {
    return sendEmailWhenSeatsRunningOut;
  }

  public void setSendEmailWhenSeatsRunningOut(boolean sendEmailWhenSeatsRunningOut) {
    this.sendEmailWhenSeatsRunningOut = sendEmailWhenSeatsRunningOut;
  }

  public boolean getOverrideAverageRedeployTime() {
    return overrideAverageRedeployTime;
  }

  public void setOverrideAverageRedeployTime(boolean overrideAverageRedeployTime) {
    this.overrideAverageRedeployTime = overrideAverageRedeployTime;
  }

  public String getAverageRedeployTime() {
    return averageRedeployTime;
  }

  public void setAverageRedeployTime(String averageRedeployTime) {
    this.averageRedeployTime = averageRedeployTime;
  }
}
