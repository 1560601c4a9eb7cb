/*
 * Exposes SettingsTemplate as a three-argument Scala function. apply casts its Object arguments
 * and hands them to SettingsTemplate.instance.renderSettings.
 */
package views.html.users;

import controllers.forms.NotificationForm;
import controllers.forms.UserForm;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction3;

@PropertiesEnhancer.RewrittenAccessor
public final class SettingsFunction extends AbstractFunction3 implements Serializable {

  /**
   * Renders the SettingsTemplate.
   *
   * @return  The template result.
   */
  public final Html renderSettings(Form<UserForm> userForm,Form<NotificationForm> notificationForm,LicenseServerUser user) {
    return SettingsTemplate.instance.renderSettings(userForm, notificationForm, user);
  }

  @Override
  public final Object apply(Object userForm,Object notificationForm,Object user) {
    // The generic casts are unchecked, so a Form of the wrong type passes here and only fails
    // where its contents are used. An argument that is not a Form or a user throws
    // ClassCastException here.
    return renderSettings((Form<UserForm>) userForm,(Form<NotificationForm>) notificationForm,(LicenseServerUser) user);
  }

  public static final long serialVersionUID = 0;
}
