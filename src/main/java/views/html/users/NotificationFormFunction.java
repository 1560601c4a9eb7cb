/*
 * Builds the body HTML of the expiration-notification form as a zero-argument Scala function, so
 * that a form helper can call apply to get the body. The constructor captures a form and a user.
 * renderNotificationForm reads the form only for its global errors, and takes the checkbox state
 * and the days value from the user.
 */
package views.html.users;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

import views.html.messages.FormGlobalErrorsTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class NotificationFormFunction extends AbstractFunction0 implements Serializable {

    /**
     * Used only to print global errors. The field values shown come from user, so a rejected
     * submission shows the stored settings again rather than what was typed.
     */
    private final Form form;
    /**
     * Supplies both the checkbox state and the days value, which is printed as escaped text inside
     * the value attribute.
     */
    private final LicenseServerUser user;
    public NotificationFormFunction(Form form, LicenseServerUser user) {
        this.form = form;
        this.user = user;
    }
  /**
   * Renders the body of the expiration notification form.
   *
   * @return  The template result.
   */
  public final Html renderNotificationForm() {
    // The pieces are joined in array order. The conditional element gives the checked attribute
    // when needsNotifications is true, and Unit otherwise, which Twirl renders as nothing. An
    // unchecked box therefore carries no checked attribute at all.
    return SettingsTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
      (SettingsTemplate.instance.format().raw("\n\n          ")),
      SettingsTemplate.instance._display_(FormGlobalErrorsTemplate.instance.formatForm(form)),
      (SettingsTemplate.instance.format().raw("\n          ")),
      (SettingsTemplate.instance.format().raw("<input type=\"checkbox\" name=\"needsNotifications\" ")),
      SettingsTemplate.instance._display_(user.needsNotifications()?SettingsTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
        (SettingsTemplate.instance.format().raw("checked=\"checked\" "))})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
      (SettingsTemplate.instance.format().raw(" ")),
      (SettingsTemplate.instance.format().raw("style=\"margin-bottom: 5px;\" />\n          Send me an email about expiring licenses\n\n          <input type=\"text\" id=\"days\"  name=\"days\" value=\"")),
      SettingsTemplate.instance._display_(user.getDaysBeforeExpirForNotif(), ManifestFactory$.MODULE$.classType(Html.class)),
      (SettingsTemplate.instance.format().raw("\" class=\"input-mini\" style=\"margin-bottom: 3px;\"/>\n          days before expiration\n        <br />\n        <button type=\"submit\" id=\"saveKey\" class=\"btn btn-primary\">Save</button>\n    "))}
    )), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply() {
    return renderNotificationForm();
  }

  public static final long serialVersionUID = 0;
}
