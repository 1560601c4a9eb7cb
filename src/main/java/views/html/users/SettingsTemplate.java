package views.html.users;

import com.talnolio.ls.SettingKeys;

import controllers.forms.NotificationForm;
import controllers.forms.UserForm;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template3;

import scala.Function3;
import scala.Predef;
import scala.Predef$;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;

import views.html.layout.MainLayout;
import views.html.messages.ControlGroupHelpField;

/**
 * Renders the account settings page: change password, REST API key and expiration notification
 * forms.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class SettingsTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template3 {

  /**
   * Creates the SettingsTemplate and registers it as the shared instance.
   */
  private SettingsTemplate() {
    // HtmlFormat escapes every non-raw value, including the user's email and the notification day
    // count.
    super(HtmlFormat$.MODULE$);
    // The form body functions render through this static field, so it must be set before any of
    // them runs.
    instance = this;
  }

  /**
   * Renders the template and returns an instance of Content.
   *
   * @param userForm param of type Form[UserForm]
   * @param notificationForm param of type Form[NotificationForm]
   * @param user param of type LicenseServerUser
   * @return  The rendered template as an instance of Content.
   */
  public Html renderSettings(Form<UserForm> userForm,Form<NotificationForm> notificationForm,LicenseServerUser user) {
    // The "settings" string is passed to the layout along with the profile menu key; the exact use
    // of the key is up to MainLayout.
    return _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
      (format().raw("\n\n")),
      (format().raw("\n")),
      (format().raw("\n\n")),
      _display_(MainLayout.instance.layout(SettingKeys.USER_PROFILE_MENU, Predef$.MODULE$.wrapRefArray(new String[] {"settings"}), _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
        (format().raw("\n  ")),
        (format().raw("<script>\n    LS.routes.regenerateApiKey = \"")),
        _display_(controllers.routes.LicenseServerUsers.regenerateApiKey(), ManifestFactory$.MODULE$.classType(Html.class)),
        (format().raw("\";\n  </script>\n  <div class=\"row\">\n    <div class=\"span4 boxed\">\n      <div class=\"boxed-header\">\n        <h3>Change Password</h3>\n      </div>\n\n      ")),
        _display_(form$.MODULE$.apply(controllers.routes.LicenseServerUsers.changePassword(), Predef$.MODULE$.wrapRefArray(new Tuple2[] {
          Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "flat")}), new PasswordFormFunction(userForm, user)
        )),
        (format().raw("\n    ")),
        (format().raw("</div>\n    <div class=\"span6 boxed\">\n      <div class=\"boxed-header\">\n        <h3>REST API Key <a href=\"http://manuals.example/license-server/configuration/rest.html\"><i class=\"icon-question-sign x-big help-blue\" ></i></a></h3>\n      </div>\n      <div id=\"tokenContent\">\n        ")),
        _display_(ApiKeyTemplate.instance.renderKey(user)),
        (format().raw("\n      ")),
        (format().raw("</div>\n    </div>\n    <div class=\"span6 boxed\">\n      <div class=\"boxed-header\">\n        <h3>Expiration Notifications</h3>\n      </div>\n        ")),
        _display_(form$.MODULE$.apply(controllers.routes.LicenseServerUsers.saveExpirationNotification(), Predef$.MODULE$.wrapRefArray(new Tuple2[] {
          Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "flat")}), new NotificationFormFunction(notificationForm, user)
        )),
        (format().raw("\n\n    ")),
        (format().raw("</div>\n  </div>\n"))})), ManifestFactory$.MODULE$.classType(Html.class)))),
      (format().raw("\n"))})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * Entry point used by render; it delegates unchanged.
   */
  public Html renderSettingsPage(Form<UserForm> userForm,Form<NotificationForm> notificationForm,LicenseServerUser user) {
    return renderSettings(userForm, notificationForm, user);
  }

  /**
   * Returns this template as a function.
   *
   * @return  A function that renders this template.
   */
  public Function3<Form<UserForm>,Form<NotificationForm>,LicenseServerUser,Html> asFunction() {
    // Each call returns a new stateless function that renders through the shared instance.
    return new SettingsFunction();
  }

  /**
   * Returns a reference to this SettingsTemplate.
   *
   * @return  A reference to this SettingsTemplate.
   */
  public SettingsTemplate asTemplate() {
    return this;
  }

  /**
   * A <b>SettingsTemplate</b> instance.
   */
  public static SettingsTemplate instance;
  static {
    // Runs once at class load; the constructor registers the instance itself.
    new SettingsTemplate();
  }

  private Object resolveInstance() {
    return instance;
  }

  /**
   * Field constructor used by the form helpers of this template.
   *
   * @return  The field constructor.
   */
  public final FieldConstructor fieldConstructor() {
    // Builds a new field constructor on each call, so every form helper field is wrapped by
    // ControlGroupHelpField.
    return FieldConstructor$.MODULE$.apply(ControlGroupHelpField.instance.curried());
  }

  @Override
  public Object render(Object userForm,Object notificationForm,Object user) {
    // Unchecked casts; wrongly typed arguments fail only when they are used.
    return renderSettingsPage((Form<UserForm>) userForm,(Form<NotificationForm>) notificationForm,(LicenseServerUser) user);
  }
}
