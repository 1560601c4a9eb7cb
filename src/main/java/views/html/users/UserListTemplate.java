/*
 * Renders the users page: a table with one row per user and a closing Add User row, wrapped in
 * MainLayout under the users menu key. renderUsers converts the Java list to a Scala buffer and
 * maps every user through UserRowFunction. That function reaches back to this class's shared
 * instance for formatting, so the instance must exist before any row is built. The static block
 * creates it when the class is first used, and render, renderUsersPage and the UserListFunction
 * from asFunction all end in renderUsers.
 */
package views.html.users;

import com.talnolio.ls.SettingKeys;

import java.util.List;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;

import views.html.layout.MainLayout;

@PropertiesEnhancer.RewrittenAccessor
public final class UserListTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

  /**
   * Creates the UserListTemplate and registers it as the shared instance.
   */
  private UserListTemplate() {
    super(HtmlFormat$.MODULE$);
    // Assigning here, inside the private constructor run by the static block, makes instance
    // non-null as soon as the class is initialized. UserListFunction and UserRowFunction depend on
    // that.
    instance = this;
  }

  /**
   * Renders the template and returns an instance of Content.
   *
   * @param users param of type List[LicenseServerUser]
   * @return  The rendered template as an instance of Content.
   */
  public Html renderUsers(List<LicenseServerUser> users) {
    // Rows for users with a domain come back as whitespace only. For example, a list of three
    // users where one has a domain yields two visible rows. An empty list still renders the header
    // and the Add User row.
    return _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
      (format().raw("\n\n")),
      (format().raw("\n")),
      _display_(MainLayout.instance.layout(SettingKeys.USERS_MENU, Predef$.MODULE$.wrapRefArray(new String[] {}), _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
        (format().raw("\n  ")),
        (format().raw("<div class=\"row\">\n    <div class=\"boxed span10 with-table\">\n      <div class=\"boxed-header\">\n        <h3>Users</h3>\n      </div>\n      <table class=\"table table-striped\">\n        <thead>\n            <tr>\n                <th>Email</th>\n                <th>Role</th>\n                <th class=\"actions\">Actions</th>\n            </tr>\n        </thead>\n        <tbody>\n          ")),
        _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) users).map(new UserRowFunction(), Buffer$.MODULE$.<Html>canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
        (format().raw("\n        ")),
        (format().raw("</tbody>\n        <tbody>\n          <tr>\n            <td colspan=\"10\">\n              <a href=\"")),
        _display_(controllers.routes.LicenseServerUsers.create(), ManifestFactory$.MODULE$.classType(Html.class)),
        (format().raw("\" class=\"btn btn-primary\">Add User</a>\n            </td>\n          </tr>\n        </tbody>\n      </table>\n    </div>\n  </div>\n"))})), ManifestFactory$.MODULE$.classType(Html.class))))})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderUsersPage(List<LicenseServerUser> users) {
    return renderUsers(users);
  }

  /**
   * Returns this template as a function.
   *
   * @return  A function that renders this template.
   */
  public Function1<List<LicenseServerUser>,Html> asFunction() {
    return new UserListFunction();
  }

  /**
   * Returns a reference to this UserListTemplate.
   *
   * @return  A reference to this UserListTemplate.
   */
  public UserListTemplate asTemplate() {
    return this;
  }

  /**
   * A <b>UserListTemplate</b> instance.
   */
  public static UserListTemplate instance;
  static {
    new UserListTemplate();
  }

  private Object resolveInstance() {
    return instance;
  }

  @Override
  public Object render(Object arg) {
    // The cast is to a raw List, so elements are checked only when UserRowFunction casts each one.
    return renderUsersPage((List<LicenseServerUser>) arg);
  }
}
